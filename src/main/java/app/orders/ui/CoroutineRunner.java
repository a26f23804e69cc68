/*
 * Collects dataSource into a MappingCollector wrapping function2 and returns collect's result for
 * the continuation.
 */
package app.orders.ui;

import app.flow.DataSource;
import app.wrappers.MappingCollector;
import app.coroutines.Continuation;
import functions.Function2;

public abstract class CoroutineRunner {
    public static final Object runWith(DataSource dataSource, Function2 function2, Continuation continuation) {
        return dataSource.collect(new MappingCollector(function2, null), continuation);
    }
}
