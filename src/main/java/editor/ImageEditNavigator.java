package editor;

import android.content.Context;
import android.content.Intent;

import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;

import java.util.ArrayList;

/** Opens the page editor on the chosen pictures (their urls under "image_url"). */
public final class ImageEditNavigator {
    public static void open(Context context, ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, ImageEditActivity.class);
        intent.putStringArrayListExtra("image_url", imageUrls);
        context.startActivity(intent);
    }
}
