/*
 * Capture handler that takes a list of exactly one capture config and reads two integer options
 * from it, defaulting to 100 and 0. It builds a request from them through the holder kept by the
 * callback's owner. If that holder is null, the returned future fails with a "pipeline is not
 * ready" exception. The single future is wrapped in a list future.
 */
package camera.virtual;

import A.i;

import B.q_2;
import B.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ImageCaptureProcessor extends A1.f_2 {
    public final i callback;

    public ImageCaptureProcessor(q_2 delegate, i control) {
        super(delegate, 1);
        this.callback = control;
    }

    @Override
    public final n5.b_2 g(ArrayList configs, int firstArg, int secondArg) {
        // The message states the rule: the list must contain exactly one config.
        i7.a_2.e("Only support one capture config.", configs.size() == 1);
        // If the config lacks this option, 100 is used. With both options absent, J.e_2 receives
        // 100 and then 0.
        Integer primaryOption = (Integer) ((z_2) configs.get(0)).b.h(z_2.j, 100);
        Objects.requireNonNull(primaryOption);
        int primary = primaryOption;
        Integer secondaryOption = (Integer) ((z_2) configs.get(0)).b.h(z_2.i, 0);
        Objects.requireNonNull(secondaryOption);
        int secondary = secondaryOption;
        A0.b_2 holder = ((L.b_2) this.callback.b).o;
        n5.b_2 future = holder != null
                ? E.f_2.d(W9.a_2.n(new J.e_2((J.h) holder.b, primary, secondary)))
                : new E.h(new Exception("Failed to take picture: pipeline is not ready."), 1);
        return new E.j_2(new ArrayList(Collections.singletonList(future)), true, i7.a_2.n());
    }
}
