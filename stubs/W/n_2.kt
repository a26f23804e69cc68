// Shape-only stand-in for foundation's BorderCache (internal to Compose foundation) under its
// minified name W.n_2: `d` is the cached border path.
package W

import androidx.compose.ui.graphics.Path

/** The objects a border node reuses between draws. */
class n_2 {
    /** The border path, made on first use. */
    @JvmField var d: Path? = null
}
