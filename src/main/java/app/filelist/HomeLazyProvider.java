/*
 * Produces the three lazily built values of a HomeFragment, by mode: its list adapter, its file
 * type and its page type. The adapter's file taps go to FileClickHandler mode 0 and its
 * more-button taps to FileActionHandler mode 2.
 */
package app.filelist;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import actions.FileActionHandler;

import app.filewatch.FileType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeLazyProvider extends Lambda implements Function0 {
    public final int mode;
    public final HomeFragment fragment;

    public HomeLazyProvider(HomeFragment homeFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke () {
        switch (this.mode) {
            case 0:
                HomeFragment this$0 = this.fragment;
                FragmentActivity hActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hActivity, "requireActivity(...)");
                Lifecycle lifecycle = this$0.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                // The adapter is tied to the fragment's own lifecycle, not the view's, and starts
                // with an empty list that refreshFiles fills later.
                FileListAdapter fileListAdapter = new FileListAdapter(hActivity, lifecycle, new ArrayList());
                fileListAdapter.onFileClick = new FileClickHandler(this$0, 0);
                fileListAdapter.onMoreClick = new FileActionHandler(this$0, 2);
                return fileListAdapter;
            case 1:
                BaseBundle arguments = this.fragment.getArguments();
                String string = arguments != null ? arguments.getString("FILE_TYPE") : null;
                // Missing arguments or a missing key fall back to ALL; a name that FileType does
                // not define makes valueOf throw.
                if (string == null) {
                    string = "ALL";
                }
                return FileType.valueOf(string);
            default:
                BaseBundle arguments2 = this.fragment.getArguments();
                // Missing arguments give page type 0, and getInt also returns 0 when the key is
                // absent.
                return Integer.valueOf(arguments2 != null ? arguments2.getInt("PAGE_TYPE") : 0);
        }
    }
}
