// Stand-in for activity-compose's ManagedActivityResultLauncher under its minified name f.h_2 (what
// rememberLauncherForActivityResult returns); its minified `a(input)` (launch) is an extension in
// the calling package (stubs/app/shop/ActionLibraryMembers.kt).
package f

/** ManagedActivityResultLauncher. */
typealias h_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
