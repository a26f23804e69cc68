// Stand-in for material3's SnackbarHostState under its minified name n0.w4_2.
package n0

/** SnackbarHostState. */
typealias w4_2 = androidx.compose.material3.SnackbarHostState
