// Stand-in for Kotlin's Function1 under its minified name j9.c_2.
package j9

/** Function1. */
typealias c_2 = kotlin.Function1<Any?, Any?>
