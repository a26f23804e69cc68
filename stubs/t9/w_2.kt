// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name t9.w_2.
package t9

/** CoroutineScope. */
typealias w_2 = kotlinx.coroutines.CoroutineScope
