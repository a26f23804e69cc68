// Stand-in for material3's Typography under its minified name n0.O5_2 (a typealias, so the consumed
// LocalTypography value casts to it); its minified style fields are extensions in the calling
// package (app/shop/ComposerMembers.kt).
package n0

/** Typography. */
typealias O5_2 = androidx.compose.material3.Typography
