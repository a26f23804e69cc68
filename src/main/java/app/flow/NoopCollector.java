/*
 * A FlowCollector that ignores every emitted value and returns Unit at once without suspending.
 * INSTANCE is the shared copy.
 */
package app.flow;

import app.core.Unit;
import app.coroutines.Continuation;
import app.flow.core.FlowCollector;

public final class NoopCollector implements FlowCollector {

    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
