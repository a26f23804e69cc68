// Stand-in for the fictional alias runtime.ComposeContext that compiled code in app.tags names: the
// Compose runtime's Composer (its renamed members are extensions in stubs/app/tags/ComposerMembers.kt).
package runtime

/** The Composer. */
typealias ComposeContext = androidx.compose.runtime.Composer
