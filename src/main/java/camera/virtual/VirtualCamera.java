/*
 * Camera wrapper that shares one parent camera among a fixed set of use cases. For each use case
 * it tracks whether it is enabled and which q_2 sink serves it. Info, state and control queries go
 * to the parent, or to the ImageCaptureProcessor built from the parent's control. Attaching or
 * detaching use cases throws UnsupportedOperationException. l enables a use case and starts its
 * session, d disables it and calls a() and c() on its sink, and o resets the sink and restarts the
 * session for an enabled use case.
 */
package camera.virtual;

import A.i;

import B.E_2;
import B.F_2;
import B.h0_2;
import B.j0_2;
import B.r_2;
import B.t0_2;
import B.t_2;

import J.l_2;
import J.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import z.T_2;
import z.x;

public final class VirtualCamera implements t_2 {
    /**
     * Every use case from the constructor's set starts as FALSE. For any other use case the lookup
     * yields null, and the requireNonNull checks throw.
     */
    public final HashMap enabledStates = new HashMap();
    public final t0_2 config;
    public final Dispatcher eventHandler = new Dispatcher(this, 0);
    public final ImageCaptureProcessor pipeline;
    public final t_2 parent;
    /**
     * l, d and o require an entry here for the use case and throw without one.
     */
    public final HashMap sessions = new HashMap();
    public final Set useCases;

    public VirtualCamera(t_2 parentCamera, HashSet hashSet, t0_2 config, i control) {
        this.parent = parentCamera;
        this.config = config;
        this.useCases = hashSet;
        // The processor wraps the parent's control object, so f() returns this wrapper rather than
        // the parent's own control.
        this.pipeline = new ImageCaptureProcessor(parentCamera.f(), control);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            this.enabledStates.put((T_2) it.next(), Boolean.FALSE);
        }
    }

    /**
     * d() runs before the try, so the sink is reset even if starting fails. An E_2 from the start
     * steps is reported through onError to every listener in state.e instead of propagating.
     */
    public static void startSession(q_2 imageRequestSink, F_2 session, j0_2 state) {
        imageRequestSink.d();
        try {
            o4.a_2.c();
            imageRequestSink.a();
            imageRequestSink.l.g(session, new l_2(imageRequestSink, 1));
        } catch (E_2 e) {
            Iterator it = state.e.iterator();
            while (it.hasNext()) {
                ((h0_2) it.next()).onError();
            }
        }
    }

    public static F_2 findSingleSession(T_2 useCase) {
        // Use cases of type x take their sessions from l.b(), and all others from l.f.a. More than
        // one candidate fails the check below; zero candidates yield null, and nothing is started.
        List candidates = useCase instanceof x ? useCase.l.b() : Collections.unmodifiableList(useCase.l.f.a);
        i7.a_2.j(null, candidates.size() <= 1);
        if (candidates.size() == 1) {
            return (F_2) candidates.get(0);
        }
        return null;
    }

    @Override
    public final B.q_2 f() {
        return this.pipeline;
    }

    @Override
    public final s4.e_2 e() {
        return this.parent.e();
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final r_2 m() {
        return this.parent.m();
    }

    @Override
    public final void i(Collection collection) {
        // The use case set is fixed at construction, so adding through this wrapper is refused.
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void l(T_2 useCase) {
        o4.a_2.c();
        Boolean bool = (Boolean) this.enabledStates.get(useCase);
        Objects.requireNonNull(bool);
        // Enabling is idempotent: calling it again for an enabled use case does nothing.
        if (bool.booleanValue()) {
            return;
        }
        // The flag is set before the session lookup. A use case without a single session is still
        // marked enabled, and a later o call starts it once a session exists.
        this.enabledStates.put(useCase, Boolean.TRUE);
        F_2 session = findSingleSession(useCase);
        if (session != null) {
            q_2 imageRequestSink = (q_2) this.sessions.get(useCase);
            Objects.requireNonNull(imageRequestSink);
            startSession(imageRequestSink, session, useCase.l);
        }
    }

    @Override
    public final void d(T_2 useCase) {
        o4.a_2.c();
        Boolean bool = (Boolean) this.enabledStates.get(useCase);
        Objects.requireNonNull(bool);
        // Disabling a use case that is already disabled does nothing.
        if (bool.booleanValue()) {
            this.enabledStates.put(useCase, Boolean.FALSE);
            q_2 imageRequestSink = (q_2) this.sessions.get(useCase);
            Objects.requireNonNull(imageRequestSink);
            o4.a_2.c();
            imageRequestSink.a();
            imageRequestSink.c();
        }
    }

    @Override
    public final void o(T_2 useCase) {
        o4.a_2.c();
        q_2 imageRequestSink = (q_2) this.sessions.get(useCase);
        Objects.requireNonNull(imageRequestSink);
        // The sink is reset in every case. The session restarts only for an enabled use case, so a
        // disabled one stays idle.
        imageRequestSink.d();
        Boolean bool = (Boolean) this.enabledStates.get(useCase);
        Objects.requireNonNull(bool);
        if (bool.booleanValue()) {
            F_2 session = findSingleSession(useCase);
            if (session != null) {
                startSession(imageRequestSink, session, useCase.l);
            }
        }
    }

    @Override
    public final void j(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}
