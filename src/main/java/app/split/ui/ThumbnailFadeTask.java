/*
 * Coroutine body that puts a page thumbnail into a card's image view, using the placeholder bitmap
 * when the page bitmap is null. It then fades the image in over 300 ms and hides the spinner that
 * PageAdapter shows on bind. invoke creates a fresh copy with the same captured values and runs
 * its body at once, since the body has no suspension points. It changes views, so it must run on
 * the main thread.
 */
package app.split.ui;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.binding.PageBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ThumbnailFadeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageBinding $binding;
    public final Bitmap $bitmap;
    /**
     * Shown instead of $bitmap when $bitmap is null.
     */
    public final Bitmap $placeholder;
    public final PageViewHolder this$0;

    public ThumbnailFadeTask(PageBinding pageBinding, Bitmap bitmap, Bitmap placeholder, PageViewHolder pageViewHolder, Continuation continuation) {
        super(2, continuation);
        this.$binding = pageBinding;
        this.$bitmap = bitmap;
        this.$placeholder = placeholder;
        this.this$0 = pageViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThumbnailFadeTask thumbnailFadeTask = (ThumbnailFadeTask) create((CoroutineScope) obj, (Continuation) obj2);
        thumbnailFadeTask.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance shares the same binding, bitmaps and holder references.
        return new ThumbnailFadeTask(this.$binding, this.$bitmap, this.$placeholder, this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PageBinding pageBinding = this.$binding;
        Bitmap bitmap = this.$bitmap;
        // show the placeholder when no page bitmap is available
        pageBinding.imageView2.setImageBitmap(bitmap == null ? this.$placeholder : bitmap);
        ImageView imageView = pageBinding.imageView2;
        Intrinsics.checkNotNullExpressionValue(imageView, "pageView");
        int i = PageViewHolder.DEFAULT_VALUE;
        this.this$0.getClass();
        // Alpha rises from fully transparent to opaque at a constant rate over 300 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(300L);
        imageView.startAnimation(alphaAnimation);
        // 8 is View.GONE, so the spinner stops taking layout space once the image is set.
        pageBinding.progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }
}
