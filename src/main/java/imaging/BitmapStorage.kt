package imaging

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Saves images that the app draws (signatures, edited pages) as PNG files of its own. */
object BitmapStorage {
    /** Writes bitmap to a new PNG file under the app's files and returns its path; "" when there is no bitmap. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val dir = File(context.filesDir, "images").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
