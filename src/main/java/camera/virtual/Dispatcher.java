/*
 * Capture-result callback whose behavior depends on kind. Kind 0 treats owner as a VirtualCamera
 * and passes each result to the callbacks of every attached use case. Any other kind treats owner
 * as D_2, puts the result into its map i under the owner's lock, and then calls l().
 */
package camera.virtual;

import B.i;
import B.j0_2;
import B.m_2;

import B4.l_2;

import java.util.List;
import java.util.Set;

import z.D_2;
import z.T_2;

public final class Dispatcher extends i {
    /**
     * Selects the branch in b; the owner must be of the type that branch casts to, or the cast
     * throws.
     */
    public final int kind;
    public final Object owner;

    public Dispatcher(Object obj, int kind) {
        super();
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void b(m_2 captureResultState) {
        int mode = this.kind;
        Object obj = this.owner;
        switch (mode) {
            case 0:
                // Forward the result to every callback registered by the attached use cases.
                for (T_2 useCase : (Set<T_2>) ((VirtualCamera) obj).useCases) {
                    j0_2 useCaseState = useCase.l;
                    for (i callback : (List<i>) useCaseState.f.e) {
                        // Each callback receives a new l_2 that wraps the result together with the
                        // use case's f.g value and -1L.
                        callback.b(new l_2(captureResultState, useCaseState.f.g, -1L));
                    }
                }
                break;
            default:
                D_2 reader = (D_2) obj;
                // Holding reader.a keeps the map update and the l() call together with respect to
                // other code that locks the same object.
                synchronized (reader.a) {
                    // Once the e flag is set, results are dropped.
                    if (!reader.e) {
                        reader.i.put(captureResultState.c(), new F.b_2(captureResultState));
                        reader.l();
                    }
                }
                break;
        }
    }
}
