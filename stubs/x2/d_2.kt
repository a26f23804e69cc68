// Stand-in for a minified library service interface (x2.d_2): f a flag, g a time limit, shutdown.
package x2

interface d_2 {
    fun f(): Boolean
    fun g(): Long
    fun shutdown()
}
