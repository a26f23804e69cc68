// Stand-in for material3's Shapes under its minified name n0.e4_2 (a typealias, so a real Shapes
// passes where compiled code names e4_2).
package n0

/** Shapes. */
typealias e4_2 = androidx.compose.material3.Shapes
