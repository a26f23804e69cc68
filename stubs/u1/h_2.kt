// Stand-in for the minified u1.h_2: concurrent-futures' CallbackToFutureAdapter.Completer;
// a = set, b = setException, both telling whether they completed the future.
package u1

interface h_2 {
    fun a(value: Any?): Boolean

    fun b(error: Throwable): Boolean
}
