// Stand-in for foundation-layout's PaddingValues under its minified name a0.V_2 (the padding a
// Scaffold hands its content).
package a0

/** PaddingValues. */
typealias V_2 = androidx.compose.foundation.layout.PaddingValues
