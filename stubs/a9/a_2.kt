// Kotlin's AbstractCoroutineContextElement under its minified name a9.a_2 (coroutines.state.StateElement,
// app.components.TelemetryContext extend it).
package a9

typealias a_2 = kotlin.coroutines.AbstractCoroutineContextElement
