// Stand-in for the minified u1.i_2: concurrent-futures' CallbackToFutureAdapter.Resolver;
// attachCompleter is p (its result is a debug label).
package u1

interface i_2 {
    fun p(p1: h_2): Any?
}
