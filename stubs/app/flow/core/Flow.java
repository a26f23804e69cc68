// kotlinx.coroutines' Flow and FlowCollector under the renamed names (app.flow.core) that app.flow's Java
// copies of DataStore's flow code use, with the renamed Continuation.
package app.flow.core;

public interface Flow {
    Object collect(FlowCollector collector, app.coroutines.Continuation continuation);
}
