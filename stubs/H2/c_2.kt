// Stand-in for Kotlin's NoWhenBranchMatchedException under the minified name H2.c_2 (R8 merged the
// runtime's exception classes; the Int picks the merged kind, 0 here).
package H2

/** NoWhenBranchMatchedException. */
class c_2(@Suppress("unused") private val kind: Int) : NoWhenBranchMatchedException()
