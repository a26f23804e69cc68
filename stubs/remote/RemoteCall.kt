// Stand-in for Play services' RemoteCall (client, TaskCompletionSource) under its renamed name.
package remote

interface RemoteCall {
    fun accept(client: Any?, completion: Any?)
}
