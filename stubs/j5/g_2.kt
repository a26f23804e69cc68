// Stand-in for javax.inject.Provider under its minified name j5.g_2.
package j5

interface g_2 {
    fun get(): Any
}
