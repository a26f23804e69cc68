// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under its minified name j9.f_2, as the
// compiled-style three-argument composable bodies (scope or padding, Composer, changed) implement it.
package j9

/** Function3 of untyped arguments returning Unit. */
typealias f_2 = Function3<Any?, Any?, Any?, Unit>
