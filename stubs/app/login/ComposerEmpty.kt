// Stand-in for androidx.compose.runtime.Composer.Empty, the "nothing remembered yet" marker that
// compiled Compose code compares rememberedValue() against.
package app.login

import androidx.compose.runtime.Composer

/** Composer.Empty. */
object ComposerEmpty {
    /** The marker rememberedValue() returns for a slot never written. */
    val value: Any get() = Composer.Empty
}
