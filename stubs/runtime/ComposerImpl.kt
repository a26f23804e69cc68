// Stand-in for the fictional alias runtime.ComposerImpl that compiled code in app.menu2 casts its
// composer to: Compose's ComposerImpl is internal to the runtime, so the alias names the public
// Composer interface it implements (skipping, skipToGroupEnd are its members).
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
