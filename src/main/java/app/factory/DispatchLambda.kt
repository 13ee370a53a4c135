/*
 * Builds or performs one action per invoke, chosen by the integer kind, after casting the target
 * to the type that branch expects. The branches produce database helpers, wrapped scopes,
 * certificate lists, review handles, ad places and popup adapters, or they trigger activity back
 * navigation and file opening. The target must match the cast for its kind, or invoke throws
 * ClassCastException. Nothing is cached, so each call builds a fresh result. Kind 14 adds the
 * file's path to a set shared under a lock, so a second invoke for the same path fails while that
 * path is still registered.
 */
package app.factory

import androidx.fragment.app.H_2
import androidx.lifecycle.P_2
import androidx.lifecycle.d0_2
import androidx.room.z_2
import com.ixvoro.pdf.local.model.ImageWithTextItem
import com.ixvoro.pdf.page.complete.ImportCompleteActivity
import com.ixvoro.pdf.page.edit.SignatureAddActivity
import com.ixvoro.pdf.page.photo.CameraActivity
import com.ixvoro.pdf.page.start.GuideActivity
import com.ixvoro.pdf.page.start.ImportScanningActivity
import com.ixvoro.pdf.popup.MoreFunctionPopup
import com.ixvoro.pdf.popup.SortPopup
import app.ads.AdPlace
import app.callback.PopupListener
import app.connection.CertificateSource
import app.data.FileRepository
import app.data.FileType
import app.datastore.FileSource
import app.datastore.ScopeSource
import app.files.FileOpener
import app.model.ModelEntry
import app.picker.ItemPickerAdapter
import app.picker.SortPickerPopup
import app.review.ReviewClient
import app.review.ReviewHandle
import app.signature.SignatureCallback
import app.signature.SignatureListener
import app.source.ConnectionSource
import app.sqlite.DatabaseCallback
import app.sqlite.DatabaseHelper
import app.sqlite.DatabaseSource
import app.types.ClassRef
import java.io.File
import java.security.cert.X509Certificate

/**
 * Zero-argument function that picks its action by [kind] and runs it against [target].
 */
class DispatchLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : () -> Any {

    /**
     * Branches run only for side effects and return Unit, so every call still yields a value. A
     * kind outside 0 to 15 is not rejected; it falls to the else branch.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ScopeWrapper(target as ScopeSource)
        1 -> {
            val b = target as DatabaseSource
            (if (b.name != null && b.inMemory) {
                DatabaseHelper(b.context, File(b.context.noBackupFilesDir, b.name!!).absolutePath, DatabaseCallback(), b.prefs, b.flag)
            } else {
                DatabaseHelper(b.context, b.name, DatabaseCallback(), b.prefs, b.flag)
            })
                .apply { setWriteAheadLoggingEnabled(b.writeAheadLogging) }
        }
        // Returns the target itself, only cast. Any non-List target throws.
        2 -> target as List<*>
        3 -> P_2.g(target as d0_2)
        4 -> z_2.`_access$createNewStatement`(target as z_2)
        // A null holder throws NullPointerException. Any element that is not an X509Certificate
        // throws ClassCastException. The result keeps the iteration order.
        5 -> ((target as CertificateSource).holder!!.value() as Iterable<*>).map { it as X509Certificate }
        6 -> (target as ConnectionSource).open()
        7 -> {
            // The activity's superclass back handling is called through a static helper, and Unit
            // is returned.
            ImportCompleteActivity.callSuperOnBackPressed(target as ImportCompleteActivity)
            Unit
        }
        8 -> {
            val signature = SignatureCallback()
            // The listener is bound to the activity with tag 0 before the callback is returned.
            signature.callback = SignatureListener(target as SignatureAddActivity, 0)
            signature
        }
        9 -> {
            // The current files are turned into a List and handed to the opener with the flag set
            // to true.
            FileOpener.openFile(target as H_2, FileRepository.instance.current().files.toList(), true)
            Unit
        }
        // Only the length is taken from the target. For example, three refs give an array of three
        // nulls, and nothing is filled in here.
        10 -> arrayOfNulls<ModelEntry>((target as Array<ClassRef>).size)
        11 -> {
            CameraActivity.invokeSuperBackPressed(target as CameraActivity)
            Unit
        }
        // Falls back to the activity itself as the context when applicationContext is null.
        12 -> (target as GuideActivity).let { ReviewHandle(ReviewClient(it.applicationContext ?: it)) }
        // A true "fromListRefresh" extra gives Finish. A null intent, an absent extra or false
        // gives Connect.
        13 -> if ((target as ImportScanningActivity).intent?.getBooleanExtra("fromListRefresh", false) == true) AdPlace.Finish else AdPlace.Connect
        // The provider is called on every invoke, and its result must be a File.
        14 -> ((target as FileSource).fileProvider.invoke() as File).also {
            val fileName = it.absolutePath
            // Only one store may be active per file at a time.
            synchronized(FileSource.lock) {
                // add returns false when the path is already in the set, and check then throws
                // IllegalStateException with the message below. The File is returned only after it
                // is registered.
                check(FileSource.active.add(fileName)) {
                    "There are multiple DataStores active for the same file: $it. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
            }
        }
        15 -> {
            val b = target as MoreFunctionPopup
            // The list depends on flagOne, then flagTwo, then the lock state. When both flags are
            // set, locked files get 9 items and unlocked ones get 10. The unlocked list adds one
            // entry in third place.
            val listItems = if (b.flagOne) {
                if (b.flagTwo) {
                    if (b.fileInfo.isLocked())
                        listOf(
                            ImageWithTextItem(2131755038, 2131951812),
                            ImageWithTextItem(2131755098, 2131951868),
                            ImageWithTextItem(2131755116, 2131951872),
                            ImageWithTextItem(2131755093, 2131951865),
                            ImageWithTextItem(2131755113, 2131951871),
                            ImageWithTextItem(2131755104, 2131952157),
                            ImageWithTextItem(2131755034, 2131951862),
                            ImageWithTextItem(2131755112, 2131951870),
                            ImageWithTextItem(2131755089, 2131951864),
                        )
                    else
                        listOf(
                            ImageWithTextItem(2131755038, 2131951812),
                            ImageWithTextItem(2131755098, 2131951868),
                            ImageWithTextItem(2131755065, 2131951863),
                            ImageWithTextItem(2131755116, 2131951872),
                            ImageWithTextItem(2131755093, 2131951865),
                            ImageWithTextItem(2131755113, 2131951871),
                            ImageWithTextItem(2131755104, 2131952157),
                            ImageWithTextItem(2131755034, 2131951862),
                            ImageWithTextItem(2131755112, 2131951870),
                            ImageWithTextItem(2131755089, 2131951864),
                        )
                } else if (b.fileInfo.isLocked())
                    // With flagOne set and flagTwo clear, locked files get 9 items and unlocked
                    // ones get 10. The two lists also differ in one entry near the middle.
                    listOf(
                        ImageWithTextItem(2131755096, 2131951867),
                        ImageWithTextItem(2131755038, 2131951812),
                        ImageWithTextItem(2131755116, 2131951872),
                        ImageWithTextItem(2131755095, 2131951866),
                        ImageWithTextItem(2131755104, 2131952157),
                        ImageWithTextItem(2131755034, 2131951862),
                        ImageWithTextItem(2131755112, 2131951870),
                        ImageWithTextItem(2131755089, 2131951864),
                        ImageWithTextItem(2131755031, 2131951861),
                    )
                else
                    listOf(
                        ImageWithTextItem(2131755096, 2131951867),
                        ImageWithTextItem(2131755038, 2131951812),
                        ImageWithTextItem(2131755065, 2131951863),
                        ImageWithTextItem(2131755116, 2131951872),
                        ImageWithTextItem(2131755111, 2131951869),
                        ImageWithTextItem(2131755104, 2131952157),
                        ImageWithTextItem(2131755034, 2131951862),
                        ImageWithTextItem(2131755112, 2131951870),
                        ImageWithTextItem(2131755089, 2131951864),
                        ImageWithTextItem(2131755031, 2131951861),
                    )
            } else {
                // Without flagOne the lock state is never consulted. With flagTwo, Word files get
                // 5 items and other types get 4. Without flagTwo there are 5 items for any type.
                if (b.flagTwo) {
                    if (b.fileInfo.fileType === FileType.Word)
                        listOf(
                            ImageWithTextItem(2131755093, 2131951865),
                            ImageWithTextItem(2131755152, 2131951762),
                            ImageWithTextItem(2131755104, 2131952157),
                            ImageWithTextItem(2131755034, 2131951862),
                            ImageWithTextItem(2131755112, 2131951870)
                        )
                    else
                        listOf(
                            ImageWithTextItem(2131755093, 2131951865),
                            ImageWithTextItem(2131755104, 2131952157),
                            ImageWithTextItem(2131755034, 2131951862),
                            ImageWithTextItem(2131755112, 2131951870)
                        )
                } else
                    listOf(
                        ImageWithTextItem(2131755096, 2131951867),
                        ImageWithTextItem(2131755104, 2131952157),
                        ImageWithTextItem(2131755034, 2131951862),
                        ImageWithTextItem(2131755112, 2131951870),
                        ImageWithTextItem(2131755031, 2131951861),
                    )
            }
            // The adapter's callback carries tag 15, matching this kind. Both defaults are passed
            // as -1.
            ItemPickerAdapter(
                listItems,
                2131558503,
                defaultIcon = -1,
                defaultTitle = -1
            ).apply { callback = PopupListener(b, 15) }
        }
        else -> {
            // This branch serves kind 16 and every other unmatched kind, and its callback carries
            // tag 16.
            val bf = SortPickerPopup()
            val b = target as SortPopup
            bf.callback = PopupListener(b, 16)
            bf
        }
    }
}
