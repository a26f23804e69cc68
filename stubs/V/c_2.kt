// Stand-in for compose-animation's Animatable under its minified name V.c_2; its value getter `d`
// is an extension in the calling package (stubs/app/shop/LibraryMembers.kt).
package V

/** Animatable of a Float. */
typealias c_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
