// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under its minified name j9.f_2 (a typealias,
// so compiled-style three-argument composable bodies — scope or padding, Composer, changed —
// implement it as the function type).
package j9

/** Function3. */
typealias f_2 = Function3<Any?, Any?, Any?, Any?>
