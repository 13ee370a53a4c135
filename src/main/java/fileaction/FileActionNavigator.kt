package fileaction

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.ixvoro.pdf.page.search.FileActionActivity

/** Opens the file action screen (select, share, delete) for a list of files. */
object FileActionNavigator {
    @JvmStatic
    fun open(context: Context, files: List<*>?, showAd: Boolean) {
        runCatching {
            val intent = Intent(context, FileActionActivity::class.java)
            // A null list throws inside runCatching: nothing starts and the trace is printed.
            intent.putParcelableArrayListExtra("list_data", ArrayList(files!!.map { it as Parcelable }))
            intent.putExtra("show_ad", showAd)
            context.startActivity(intent)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
