// Stand-in for the Compose runtime's MutableFloatState under its minified name p0.Y; its minified
// setter `e` is an extension in the calling package (stubs/app/ui/LibraryMembers.kt).
package p0

/** MutableFloatState. */
typealias Y = androidx.compose.runtime.MutableFloatState
