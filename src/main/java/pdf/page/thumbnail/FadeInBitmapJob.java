/*
 * Shows a rendered page in a thumbnail row and fades it in, as a coroutine body that never
 * suspends. The job captures the row's binding, the bitmap, a fallback bitmap and the view holder.
 * create copies these values into a new job, and invoke runs that copy at once. The body sets the
 * image, starts a fade and then hides the progress bar.
 */
package pdf.page.thumbnail;

import app.binding.ThumbnailBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public final class FadeInBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThumbnailBinding binding;
   public final Bitmap bitmap;
   public final Bitmap fallbackBitmap;
   public final ThumbnailViewHolder holder;

   public FadeInBitmapJob(ThumbnailBinding binding, Bitmap bitmap, Bitmap fallbackBitmap, ThumbnailViewHolder holder, Continuation continuation) {
      super(2, continuation);
      this.binding = binding;
      this.bitmap = bitmap;
      this.fallbackBitmap = fallbackBitmap;
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Bitmap fallback = this.fallbackBitmap;
      ThumbnailViewHolder viewHolder = this.holder;
      return new FadeInBitmapJob(this.binding, this.bitmap, fallback, viewHolder, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      FadeInBitmapJob job = (FadeInBitmapJob)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here before any view is touched.
      ResultKt.throwOnFailure(result);
      ThumbnailBinding thumbnailBinding = this.binding;
      ImageView pageView = thumbnailBinding.imageView;
      Bitmap loaded = this.bitmap;
      Bitmap shown = loaded;
      // When bitmap is null the fallback bitmap is displayed instead.
      if (loaded == null) {
         shown = this.fallbackBitmap;
      }

      pageView.setImageBitmap(shown);
      View fadeTarget = thumbnailBinding.imageView;
      Intrinsics.checkNotNullExpressionValue(fadeTarget, "pageView");
      int defaultType = ThumbnailViewHolder.DEFAULT_TYPE;
      this.holder.getClass();
      // Alpha goes from fully transparent to opaque at a constant rate over 300 ms.
      Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
      fadeIn.setInterpolator(new LinearInterpolator());
      fadeIn.setDuration(300L);
      fadeTarget.startAnimation(fadeIn);
      // 8 is View.GONE; the progress bar is hidden only after the image is set and the fade has
      // started.
      thumbnailBinding.progressBar.setVisibility(8);
      return Unit.INSTANCE;
   }
}
