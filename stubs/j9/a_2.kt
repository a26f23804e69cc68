// Stand-in for Kotlin's Function0 under its minified name j9.a_2.
// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under its minified name j9.a_2 (a typealias,
// so any `() -> Any?` passes).
package j9

/** Function0. */
typealias a_2 = Function0<Any?>
