// Stand-in for the minified y6.b_2: Firebase datatransport's SynchronizationGuard.CriticalSection (execute = b).
package y6

interface b_2 {
    fun b(): Any?
}
