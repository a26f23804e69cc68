// Stand-in for compose-animation's ContentTransform under its minified name U.v_2; its z-index state
// `c` (with value getter `d`) is an extension in the calling package (stubs/app/ui/LibraryMembers.kt).
package U

/** AnimatedContent's enter/exit pair with the target content's z-index. */
typealias v_2 = androidx.compose.animation.ContentTransform
