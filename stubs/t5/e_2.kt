// Stand-in for a minified settings factory (t5.e_2): e builds settings from a builder the initializer fills.
package t5

interface e_2 {
    fun e(initializer: Function1<Any?, Unit>): Any
}
