// Shape-only stand-in for the item that app.flow.PendingRead keeps across a suspension (DataStore's
// read state), under its renamed name.
package app.scope;

public interface ScopeItem {
}
