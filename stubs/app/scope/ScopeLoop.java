// Shape-only stand-in for the kotlinx.coroutines state loop that app.flow.ObserveBlock drives (a handle
// whose state word STATES reads; advance steps it and returns 0 or 1 once it is done), under its renamed name.
package app.scope;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ScopeLoop implements ScopeSource {
    public static final AtomicIntegerFieldUpdater<ScopeLoop> STATES = AtomicIntegerFieldUpdater.newUpdater(ScopeLoop.class, "state");

    public volatile int state;

    public abstract int advance(int state);
}
