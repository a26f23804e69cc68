// Stand-in for Kotlin's KProperty0 (kotlin.reflect) under its minified name p9.g_2: compiled lazy
// layouts hand their item provider on as a property reference (`state::value`), which is a Function0.
package p9

typealias g_2 = kotlin.reflect.KProperty0<*>
