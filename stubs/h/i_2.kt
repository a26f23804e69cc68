// Stand-in for androidx.activity's ActivityResultRegistry under its minified name h.i_2; its
// minified register `d` is an extension in the calling package (stubs/app/shop/LibraryMembers.kt).
package h

/** ActivityResultRegistry. */
typealias i_2 = androidx.activity.result.ActivityResultRegistry
