/*
 * Runnable that performs one of many small deferred actions, chosen by type, on a single target
 * object. The cases cover reloading PDFs in the viewer and split screens, the split loading
 * animation, camera setup and session callbacks, executor shutdown, stream closing, frame
 * delivery, and the constraint-tracking worker's delegation logic. Case 11 shows how instances
 * chain: it adds a type 12 instance as a listener that cancels the constraint listener job once
 * the worker's result future completes.
 */
package pdf.page.thumbnail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.V_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import adapter.ApiResultHandler;
import app.ads.activity.BaseBindingActivity;
import app.binding.CameraPreviewBase;
import app.items.FontFinder;
import camera2.DelegateTask;
import camera2.SessionCallback;
import camera2.SessionController;
import camera2.SessionOpener;
import camera2.StateCallbackWrapper;
import capture.CaptureResult;
import capture.ErrorInfo;
import capture.ErrorListener;
import compat.ContextHelper;
import concurrent.Futures;
import concurrent.ListenableFuture;
import constraints.ConstraintsTracker;
import constraintsync.TrackerListeners;
import coroutines.Dispatcher;
import coroutines.Job;
import coroutines.ListenerJob;
import executors.ExecutorFactory;
import frames.FrameConsumer;
import future.PendingFuture;
import D8.Intrinsics;
import listenable.WorkFuture;
import preview.FrameLoop;
import preview.FrameWorker;
import provider.ProviderFactory;
import render.ViewportHelper;
import streams.StreamUtils;
import support.CameraXInstance;
import support.PendingCameraTask;
import tasks.MultiTask;
import text.TextUtil;
import threads.ExecutorHolder;
import threads.ExecutorUtil;
import transforms.FunctionAdapter;
import work.DelegateWorker;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import workers.WorkerTags;
import workfuture.Cancellation;
import workfuture.SettableResult;
import workmanager.WorkManagerCore;
import workmodel.EmojiConfig;
import workmodel.Spec;
import workmodel.SpecDao;

import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.page.photo.CameraActivity;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity;
import com.google.android.gms.internal.ads.ld;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.concurrent.Semaphore;

public final class RunnableTask implements Runnable {
   /**
    * Selects the action in run; target must have the type that the chosen case casts to, or run
    * throws ClassCastException.
    */
   public final int type;
   public final Object target;

   /**
    * Always produces type 3, which calls onError on the listener; the error details are not
    * stored.
    */
   public RunnableTask(ErrorListener target, ErrorInfo error) {
      this.type = 3;
      this.target = target;
   }

   /**
    * General constructor: type picks the case in run, and target is the object that case casts and
    * acts on.
    */
   public RunnableTask(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   // The action run depends on type; target is the object it works on.
   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            PdfViewerActivity activity = (PdfViewerActivity)this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Calls loadPdf directly on whatever thread runs this task.
            activity.loadPdf();
            return;
         }
         case 1: {
            BaseBindingActivity activity = (CameraActivity)this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((CameraPreviewBase)activity.getBinding()).previewView.getDisplay().getDisplayId();
            Context context = com.bumptech.glide.c_2.e();
            androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.e;
            Object lock = provider.a;
            PendingFuture initFuture;
            // Start the camera initialization only once.
            synchronized (lock) {
               initFuture = provider.b;
               // The check and the store happen under one lock, so two concurrent runs cannot each
               // create a CameraXInstance.
               if (initFuture == null) {
                  CameraXInstance cameraX = new CameraXInstance(context);
                  initFuture = ApiResultHandler.getFuture(new MultiTask(9, provider, cameraX));
                  provider.b = initFuture;
               }
            }
            // After the shared init future resolves, the transform builds the provider on a direct
            // executor. The result listener then runs on the main executor together with the
            // activity.
            ProviderFactory factory = new ProviderFactory(context);
            ExecutorFactory executor = FontFinder.directExecutor();
            ListenableFuture providerFuture = Futures.transform(initFuture, new FunctionAdapter(factory, 12), executor);
            providerFuture.addListener(new com.applovin.impl.sdk.utils.c_2(23, activity, providerFuture), ContextHelper.getMainExecutor(com.bumptech.glide.c_2.e()));
            return;
         }
         case 2:
            ((CaptureResult)this.target).complete();
            return;
         case 3:
            ((ErrorListener)this.target).onError();
            return;
         case 4: {
            V_2 state = (V_2)this.target;
            if (!state.b) {
               // Unless b is set, checkState is given whether the camera state is 7; the camera
               // then reopens when canReopen allows and closes otherwise.
               FontFinder.checkState(null, ((StateCallbackWrapper)state.d).camera.state == 7);
               if (((StateCallbackWrapper)state.d).canReopen()) {
                  ((StateCallbackWrapper)state.d).camera.openCamera(true);
               } else {
                  ((StateCallbackWrapper)state.d).camera.closeCamera(true);
               }
            }
            return;
         }
         case 5:
            ((SessionOpener)this.target).start();
            return;
         case 6:
            // Notifies every callback in the set of closure, each receiving itself as the
            // argument.
            for (SessionCallback callback : (LinkedHashSet<SessionCallback>)this.target) {
               callback.notifyClosed(callback);
            }
            return;
         case 7: {
            SessionCallback callback = (SessionCallback)this.target;
            callback.notifyReady(callback);
            return;
         }
         case 8:
            SessionController.release((SessionController)this.target);
            return;
         case 9:
            ((ViewportHelper)this.target).refresh();
            return;
         case 10:
            ExecutorUtil.shutdown(((ExecutorHolder)this.target).executor);
            return;
         case 11: {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
            Intrinsics.checkNotNullParameter(worker, "this$0");
            // If the result future already holds a cancellation, nothing is done.
            if (!(worker.h.value instanceof Cancellation)) {
               String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
               WorkLogger logger = WorkLogger.get();
               Intrinsics.checkNotNullExpressionValue(logger, "get()");
               // The delegate class name comes from the input data. A null or empty name sets a
               // failure result, as does a factory that returns no worker or a missing work spec
               // for this worker's id.
               if (className != null && className.length() != 0) {
                  if ((worker.i_2 = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.e)) == null) {
                     logger.debug(WorkerTags.TAG, "No worker to delegate to.");
                     SettableResult future = worker.h;
                     Intrinsics.checkNotNullExpressionValue(future, "future");
                     future.set(new FailureResult());
                  } else {
                     WorkManagerCore workManager = WorkManagerCore.getInstance(worker.getApplicationContext());
                     SpecDao specDao = workManager.workDatabase.workSpecDao();
                     String id = worker.getId().toString();
                     Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
                     Spec spec = specDao.getSpec(id);
                     if (spec == null) {
                        SettableResult future = worker.h;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new FailureResult());
                     } else {
                        ld trackers = workManager.trackers;
                        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                        // Listening starts on the task dispatcher before the one-time check below.
                        ConstraintsTracker tracker = new ConstraintsTracker(trackers);
                        Dispatcher dispatcher = (Dispatcher)((EmojiConfig)workManager.workTaskExecutor).taskCoroutineDispatcher;
                        Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                        ListenerJob job = TrackerListeners.listen(tracker, spec, dispatcher, worker);
                        // Cancel the constraint listener once the result is set.
                        worker.h.addListener(new RunnableTask(job, 12), new ExecutorFactory(4));
                        // When all constraints are met, the delegate starts now and its future is
                        // forwarded through a DelegateTask on the background executor; otherwise a
                        // retry is requested.
                        if (tracker.allConstraintsMet(spec)) {
                           logger.debug(WorkerTags.TAG, "Constraints met for delegate ".concat(className));
                           try {
                              DelegateWorker delegate = worker.i_2;
                              Intrinsics.checkNotNull(delegate);
                              // startWork returns a future, and a kind 2 DelegateTask bound to
                              // this worker handles its completion.
                              WorkFuture result = delegate.startWork();
                              Intrinsics.checkNotNullExpressionValue(result, "delegate!!.startWork()");
                              result.addListener(new DelegateTask(2, worker, result), worker.getBackgroundExecutor());
                           } catch (Throwable e) {
                              String tag = WorkerTags.TAG;
                              String message = TextUtil.join("Delegated worker ", className, " threw exception in startWork.");
                              // The stack trace is logged only when the logger level is 3 or
                              // lower.
                              if (logger.level <= 3) {
                                 Log.d(tag, message, e);
                              }
                              // Under lock f, a true g turns the startWork exception into a retry;
                              // otherwise it becomes a failure.
                              synchronized (worker.f) {
                                 if (worker.g) {
                                    logger.debug(tag, "Constraints were unmet, Retrying.");
                                    SettableResult future = worker.h;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new RetryResult());
                                 } else {
                                    SettableResult future = worker.h;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new FailureResult());
                                 }
                              }
                           }
                        } else {
                           logger.debug(WorkerTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                           SettableResult future = worker.h;
                           Intrinsics.checkNotNullExpressionValue(future, "future");
                           future.set(new RetryResult());
                        }
                     }
                  }
               } else {
                  logger.error(WorkerTags.TAG, "No worker to delegate to.");
                  SettableResult future = worker.h;
                  Intrinsics.checkNotNullExpressionValue(future, "future");
                  future.set(new FailureResult());
               }
            }
            return;
         }
         case 12: {
            Job job = (Job)this.target;
            Intrinsics.checkNotNullParameter(job, "$job");
            // Cancels the job without a cause.
            job.cancel(null);
            return;
         }
         case 13:
            StreamUtils.closeQuietly((InputStream)this.target);
            return;
         case 14: {
            FrameLoop loop = (FrameLoop)this.target;
            Semaphore semaphore = loop.frameSemaphore;
            FrameConsumer consumer = loop.frameConsumer;
            // With no consumer the frame is skipped; otherwise one semaphore permit is held while
            // the next frame is fetched and delivered.
            if (consumer != null) {
               boolean acquired = false;
               try {
                  semaphore.acquire();
                  acquired = true;
                  consumer.accept(loop.frameSource.nextFrame());
               } catch (InterruptedException e) {
                  // An interrupt while waiting restores the thread's interrupt flag and skips the
                  // frame.
                  Thread.currentThread().interrupt();
               } finally {
                  // Only a permit that was acquired is released, so an interrupted wait cannot add
                  // an extra permit.
                  if (acquired) {
                     semaphore.release();
                  }
               }
            }
            return;
         }
         case 15:
            ((FrameWorker)this.target).start();
            return;
         case 16: {
            PDFSplitInfoActivity activity = (PDFSplitInfoActivity)this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Like case 0, loads the PDF directly on the running thread.
            activity.loadPdf();
            return;
         }
         case 17: {
            PDFSplitLoadingActivity activity = (PDFSplitLoadingActivity)this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((ValueAnimator)activity.sortTypeLazy.getValue()).start();
            return;
         }
         default:
            ((PendingCameraTask)this.target).execute();
            return;
      }
   }
}
