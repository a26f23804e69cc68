// kotlinx.coroutines' FlowCollector under its renamed name (see Flow.java).
package app.flow.core;

public interface FlowCollector {
    Object emit(Object value, app.coroutines.Continuation continuation);
}
