// Kotlin's CoroutineContext under its minified name a9.i_2 (coroutines.state.StateElement).
package a9

typealias i_2 = kotlin.coroutines.CoroutineContext
