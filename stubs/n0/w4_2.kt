// Stand-in for material3's SnackbarHostState under its minified name n0.w4_2 (a typealias, so the
// state a composable remembers passes where compiled code names w4_2); its minified `b` is an
// extension in each calling package (see app/shop/SnackbarMembers.kt).
package n0

/** SnackbarHostState. */
typealias w4_2 = androidx.compose.material3.SnackbarHostState
