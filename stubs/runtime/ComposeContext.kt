// Stand-in for the fictional alias runtime.ComposeContext that compiled code in app.menu2 and
// app.tags names: the Compose runtime's Composer.
package runtime

/** The Composer. */
typealias ComposeContext = androidx.compose.runtime.Composer
