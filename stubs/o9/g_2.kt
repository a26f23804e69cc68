// Stand-in for Kotlin's IntRange under its minified name o9.g_2.
package o9

/** IntRange. */
typealias g_2 = IntRange
