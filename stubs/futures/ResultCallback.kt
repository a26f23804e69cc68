// Stand-in for Guava's FutureCallback.
package futures

interface ResultCallback {
    fun onSuccess(result: Any?)
    fun onFailure(cause: Throwable)
}
