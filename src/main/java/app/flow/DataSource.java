/*
 * Exposes a Flow of data and a suspending collect that takes a two-argument callback and a
 * continuation.
 */
package app.flow;

import app.coroutines.Continuation;
import app.flow.core.Flow;
import app.functions.Function2;

public interface DataSource {
    Flow getData();

    Object collect(Function2 function, Continuation continuation);
}
