// Stand-in for the Compose runtime's DisposableEffectScope under its minified name p0.E_2.
package p0

/** DisposableEffectScope. */
typealias E_2 = androidx.compose.runtime.DisposableEffectScope
