/*
 * Runs one of eight jobs chosen by taskId, casting receiver, data and extra to the types that
 * branch needs, so a caller must pair each id with matching objects or a ClassCastException is
 * thrown. Branches 0 and 1 build a t_2 message and hand it on. Branch 2 reopens a PDF and
 * refreshes the viewer. Branch 3 records a captured photo. Branch 4 registers a callback with its
 * executor, and branch 5 applies or rejects a zoom state. Branch 6 delegates to t.b_2.a, and any
 * other id logs a personalization assignment once per distinct choiceId.
 */
package app.runner2

import A8.h
import B.p_2
import I1.C_2
import P2.y_2
import app.binding.CameraPreviewBase
import app.binding.MainScreenBaseBinding
import android.os.Bundle
import android.hardware.camera2.CameraCaptureSession
import android.os.ParcelFileDescriptor
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import com.ixvoro.pdf.page.pdfview.PdfRendererView
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.ixvoro.pdf.page.photo.CameraActivity
import io.legere.pdfiumandroid.PdfiumCore
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.util.HashSet
import java.util.concurrent.Executor
import app.runner2.g_2
import q6.A_2
import q6.i
import q6.r_2
import q6.t_2
import s.m0_2
import s.n0_2
import t.j_2
import z.V_2

class TaskRunnable(val taskId: Int, val receiver: Any?, val data: Any?, val extra: Any?) : Runnable {

    override fun run() {
        when(taskId) {
            // Cases 0 and 1 differ only in the setter used, y with an A_2 or z with an r_2, before
            // the builder and extra reach target.d.
            0 -> {
                val target = receiver as g_2
                val builder = t_2.C()
                builder.l()
                t_2.y(builder.b as t_2, data as A_2)
                target.d(builder, extra as i)
            }
            1 -> {
                val target = receiver as g_2
                val builder = t_2.C()
                builder.l()
                t_2.z(builder.b as t_2, data as r_2)
                target.d(builder, extra as i)
            }

            2 -> {
                Log.d("pdf_render", "刷新")
                val view = receiver as PdfRendererView
                val core = view.pdfRendererCore
                val file = data as File
                val path = file.path
                // 文件不存在时使用空路径
                var filePath = ""
                try {
                    filePath = if (!Files.exists(Paths.get(path))) "" else path
                } catch (ignored: Exception) {
                }
                val descriptor = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
                // The document is replaced before the cache is cleared and the adapters are
                // notified, so redrawn pages read the new document.
                core.pdfDocument = PdfiumCore(core.context).newDocument(descriptor, extra as String)
                core.isDocumentLoaded = core.pdfDocument != null
                val cacheManager = core.cacheManager
                (cacheManager.c as q2.b_2).evictAll()
                h.z(cacheManager.d as File)
                cacheManager.t()
                view.pageAdapter.notifyDataSetChanged()
                view.thumbnailAdapter.notifyDataSetChanged()
                view.updateView()
                // Assumes the view lives in a PdfViewerActivity; the loading overlay is hidden
                // only after the refresh steps above finish.
                val activity = view.context as PdfViewerActivity
                (activity.binding as MainScreenBaseBinding).loadingView.visibility = View.GONE
            }

            3 -> {
                val activity = receiver as CameraActivity
                val photoFile = data as File
                val owner = extra as CameraActivity
                // The path is added before the count is shown, so two stored photos become a count
                // of "3".
                activity.photoPaths.add(photoFile.absolutePath)
                (activity.binding as CameraPreviewBase).photoPreview.visibility = View.VISIBLE
                (activity.binding as CameraPreviewBase).previewBackground.visibility = View.VISIBLE
                (activity.binding as CameraPreviewBase).photoCount.visibility = View.VISIBLE
                val binding = activity.binding as CameraPreviewBase
                binding.photoCount.text = activity.photoPaths.size.toString()
                // Glide loads the new photo from its path into the preview, with the extra
                // transform options built here.
                com.bumptech.glide.b_2.b(owner).c(owner).j(photoFile.absolutePath)
                    .a(X2.f_2().r(P2.h(), y_2(J1.a_2.g(2.0f))))
                    .y((activity.binding as CameraPreviewBase).photoPreview)
            }
            4 -> {
                val callbackSet = (receiver as s.i).w
                val callbacks = callbackSet.b as HashSet<B.i>
                val callback = extra as B.i
                // Re-adding a callback leaves the set unchanged but replaces its executor in the
                // map.
                callbacks.add(callback)
                (callbackSet.c as ArrayMap<B.i, Executor>).put(callback, data as Executor)
            }
            5 -> {
                val control = receiver as C_2
                val completer = data as S.i
                val zoomState = extra as V_2
                // When control.a is false, the state is reset through e(1.0f) under a lock on
                // control.d, published, and the completer fails with "Camera is not active.".
                if (!control.a) {
                    val state = synchronized(control.d as n0_2) {
                        (control.d as n0_2).e(1.0f)
                        F.a_2.e(control.d as n0_2)
                    }
                    control.c(state)
                    completer.b(p_2("Camera is not active."))
                } else {
                    // Otherwise the requested state is published first, then zoomState.c() and the
                    // completer go to control.f, and control.b.t() runs last.
                    control.c(zoomState)
                    (control.f as m0_2).f(zoomState.c(), completer)
                    (control.b as s.i).t()
                }
            }

            6 -> t.b_2.a((receiver as j_2).a, data as CameraCaptureSession, extra as Surface)

            else -> {
                val personalization = receiver as s6.j_2
                val key = data as String
                val container = extra as t6.c_2
                val state = personalization.a
                // Nothing is logged without a connector, with empty metadata or configs, without
                // metadata for this key, or with an empty choiceId.
                val connector = (state.b as V5.b_2).get() as s5.b_2?
                if (connector != null) {
                    val metadata = container.e
                    if (metadata.length() >= 1) {
                        val configs = container.b
                        if (configs.length() >= 1) {
                            val armMetadata = metadata.optJSONObject(key)
                            if (armMetadata != null) {
                                val choiceId = armMetadata.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    val assignments = state.c as MutableMap<Any?, Any?>
                                    // 同一个 key 的 choiceId 未变化时不再上报
                                    synchronized(assignments) {
                                        // Returning here ends run() entirely, e.g. key "k" with
                                        // "c1" twice logs once, and a later "c2" logs again.
                                        if (choiceId == assignments[key]) {
                                            return
                                        }
                                        // The choice is stored before the events are sent, so it
                                        // stays recorded even if sending fails.
                                        assignments[key] = choiceId
                                    }
                                    // The first event carries key, config value,
                                    // personalizationId, group and armIndex, which is -1 when
                                    // absent.
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", configs.optString(key))
                                    bundle.putString("personalization_id", armMetadata.optString("personalizationId"))
                                    bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                                    bundle.putString("group", armMetadata.optString("group"))
                                    val connectorImpl = connector as s5.c_2
                                    connectorImpl.a(bundle, "fp", "personalization_assignment")
                                    // A second event sends the choiceId alone under "_fpid".
                                    val fpBundle = Bundle()
                                    fpBundle.putString("_fpid", choiceId)
                                    connectorImpl.a(fpBundle, "fp", "_fpc")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
