package com.applovin.impl.mediation.ads;

import android.animation.ValueAnimator;

import com.ixvoro.pdf.page.image2pdf.Image2PDFLoadingActivity;

/**
 * The app's delayed start of a loading screen, which the build placed beside AppLovin (kind 27:
 * the image-to-PDF loading screen starts its progress animation).
 */
public final class LoadingAnimationStarter implements Runnable {
    public final Object target;
    public final int kind;

    public LoadingAnimationStarter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ValueAnimator) ((Image2PDFLoadingActivity) target).thirdLazy.getValue()).start();
    }
}
