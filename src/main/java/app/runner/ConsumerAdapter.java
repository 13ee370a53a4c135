/*
 * Routes one accepted object to one of five actions chosen by the kind fixed at construction,
 * casting the stored value and the argument to the types that action needs. Kinds 0 to 3 are
 * handled explicitly, and any other kind treats the stored value as a String.
 */
package app.runner;

import com.applovin.impl.y4_2;

import g1.A_2;

public final class ConsumerAdapter
        implements m0.a_2 {

    public final int kind;
    public final Object value;

    public ConsumerAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // m0.a_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                e_2 item = (e_2) obj;
                q_2 target = (q_2) this.value;
                target.getClass();
                // Kind 0 only schedules work on the target's executor when the nested flag on the
                // item is false; otherwise the item is dropped.
                if (!item.a.f.g) {
                    target.a.execute(new p_2(0, target, item));
                }
                break;
            case 1:
                z.h result = (z.h) obj;
                A_2.f("SurfaceViewImpl", "Safe to release surface.");
                // Kind 1 tolerates a missing callback, so the surface release is only logged when
                // the value is null.
                B3.b_2 callback = (B3.b_2) this.value;
                if (callback != null) {
                    callback.b();
                }
                break;
            case 2:
                ((S.i) this.value).a((z.h) obj);
                break;
            case 3:
                com.applovin.impl.sdk.ad.a_2.d1((com.applovin.impl.sdk.ad.a_2) this.value, (y4_2) obj);
                break;
            default:
                com.applovin.impl.sdk.ad.b_2.K((String) this.value, (y4_2) obj);
                break;
        }
    }
}
