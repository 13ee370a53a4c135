/*
 * Stand-in for androidx.camera.core.Preview (CameraX, not served): the preview use case, made from
 * its settings; the virtual camera streams no frames, so the surface provider is only kept.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraConfigKeys;
import androidx.camera.core.impl.OptionsFactory;

import java.util.concurrent.Executor;

public final class Preview extends UseCase {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = Runnable::run;

    public Executor surfaceProviderExecutor;
    public SurfaceProvider surfaceProvider;

    public Preview(OptionsFactory config) {
        super(config.config.bundle.intOption(CameraConfigKeys.ASPECT_RATIO, 0), config.config.bundle.intOption(CameraConfigKeys.TARGET_ROTATION, 0));
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }
}
