// Stand-in for Play services' RemoteCall (accept a client and a completion source); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package app.adapters

object RemoteInvokerImports {
    interface RemoteInvoker {
        fun accept(client: Any?, completion: Any?)
    }
}
