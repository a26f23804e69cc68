// The Composer's skipping flag under the call name compiled code in app.register uses.
package app.register

import androidx.compose.runtime.Composer

internal fun Composer.isSkipping(): Boolean = skipping
