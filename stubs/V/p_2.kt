// Stand-in for compose-animation's AnimationVector4D under its minified name V.p_2; its minified
// fields a..d (v1..v4) are extensions where read (app/menu/LibraryMembers.kt).
package V

/** AnimationVector4D. */
typealias p_2 = androidx.compose.animation.core.AnimationVector4D
