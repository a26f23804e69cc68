// Stand-in for the fictional alias runtime.Composer that compiled code in app.ui names: the Compose
// runtime's Composer (its `skipping()` call is an extension in stubs/app/ui/ComposerMembers.kt).
package runtime

/** The Composer. */
typealias Composer = androidx.compose.runtime.Composer
