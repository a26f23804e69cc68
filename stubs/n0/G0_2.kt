// Stand-in for material3's ColorScheme under its minified name n0.G0_2. Its minified fields
// (`b` = onPrimary, ...) are extensions in the calling package (stubs/app/ui/LibraryMembers.kt).
package n0

/** ColorScheme. */
typealias G0_2 = androidx.compose.material3.ColorScheme
