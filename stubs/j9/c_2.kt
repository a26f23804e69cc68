// Stand-in for Kotlin's Function1 under its minified name j9.c_2.
// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under its minified name j9.c_2 (a typealias,
// so any `(Any?) -> Any?` passes and compiled classes implement it as the function type).
package j9

/** Function1. */
typealias c_2 = Function1<Any?, Any?>
