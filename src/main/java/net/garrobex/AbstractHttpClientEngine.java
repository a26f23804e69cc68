/*
 * Base engine that owns a coroutine context, built from z_2.d() plus a named element, and that can
 * be closed only once. close atomically flips the flag L from 0 to 1. On that first call it finds
 * the o_2 element in the context, calls k0 on it and registers an EngineCloseCallback. onClose is
 * an empty hook that subclasses may override.
 */
package net.garrobex;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import a9.CoroutineContext;

import a9.g_2;

import app.orders.ui.j_2;

import t9.d0_2;
import t9.i0_2;
import t9.o_2;
import t9.t_2;
import t9.v_2;
import t9.z_2;

import ui.theme.EngineCloseCallback;

public abstract class AbstractHttpClientEngine implements HttpClientEngine {
    public static final AtomicIntegerFieldUpdater closedUpdater;
    public final CoroutineContext engineContext = j_2.c(z_2.d(), new v_2("http-client-engine-OkHttp-context"));
    // Looked up by name through closedUpdater; 0 = open, 1 = closed.
    public volatile int L = 0;

    public void onClose() {
    }

    static {
        // The updater finds L by name, so renaming the field or making it non-volatile makes class
        // initialization throw.
        AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(AbstractHttpClientEngine.class, "L");
        closedUpdater = updater;
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first caller, across all threads, run the shutdown steps;
        // later calls return without doing anything.
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            g_2 element = this.engineContext.R(t_2.L);
            // If the context holds no o_2 element under key t_2.L, close does nothing further.
            o_2 job = element instanceof o_2 ? (o_2) element : null;
            if (job != null) {
                ((d0_2) job).k0();
                ((i0_2) job).O(new EngineCloseCallback(3, this));
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.engineContext;
    }
}
