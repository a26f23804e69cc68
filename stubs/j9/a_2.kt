// Stand-in for Kotlin's Function0 under its minified name j9.a_2.
package j9

/** Function0. */
typealias a_2 = kotlin.Function0<Any?>
