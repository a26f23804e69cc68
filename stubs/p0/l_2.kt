// Stand-in for the minified Compose runtime Composer.Companion: `a` is Composer.Empty.
package p0

import androidx.compose.runtime.Composer

/** Composer.Companion. */
object l_2 {
    /** The empty-slot marker, Composer.Empty. */
    val a: Any = Composer.Empty
}
