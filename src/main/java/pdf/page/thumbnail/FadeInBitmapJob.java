package pdf.page.thumbnail;

import app.binding.ThumbnailBinding;
import functions.TwoArgCallback;
import runtime.Checks;
import coroutines.CoroutineScope;
import core.UnitResult;
import continuation.Continuation;
import suspension.CoroutineSuspendState;
import suspending.CoroutineLambda;
import results.ResultUtils;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public final class FadeInBitmapJob extends CoroutineLambda implements TwoArgCallback {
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
      UnitResult unit = UnitResult.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      ThumbnailBinding thumbnailBinding = this.binding;
      ImageView pageView = thumbnailBinding.pageView;
      Bitmap loaded = this.bitmap;
      Bitmap shown = loaded;
      if (loaded == null) {
         shown = this.fallbackBitmap;
      }

      pageView.setImageBitmap(shown);
      View fadeTarget = thumbnailBinding.pageView;
      Checks.checkExpression(fadeTarget, "pageView");
      int defaultType = ThumbnailViewHolder.DEFAULT_TYPE;
      this.holder.getClass();
      Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
      fadeIn.setInterpolator(new LinearInterpolator());
      fadeIn.setDuration(300L);
      fadeTarget.startAnimation(fadeIn);
      thumbnailBinding.loadingView.setVisibility(8);
      return UnitResult.INSTANCE;
   }
}
