// Shape-only stand-in for the coroutine handle that app.flow.ObserveBlock observes, under its renamed name.
package app.scope;

public interface ScopeSource extends ScopeHandle {
}
