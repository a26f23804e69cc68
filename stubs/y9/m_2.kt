// Stand-in for kotlinx.coroutines' Dispatchers under its minified name y9.m_2: a is Dispatchers.Main,
// whose Y is Main.immediate.
package y9

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object m_2 {
    @JvmField val a = Main(Dispatchers.Main)

    class Main(@JvmField val dispatcher: MainCoroutineDispatcher) {
        val Y: MainCoroutineDispatcher get() = dispatcher.immediate
    }
}
