// Shape-only stand-in for a coroutine handle that app.flow.ErrorHandlerBlock disposes (kotlinx.coroutines'
// DisposableHandle-like scope handle of DataStore's actor), under its renamed name.
package app.scope

interface ScopeHandle {
    fun dispose(cause: Throwable?)
}
