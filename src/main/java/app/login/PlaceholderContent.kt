/*
 * Composable content that calls `o2_2.a` with `p4_2.a()` and fixed arguments, skipping when
 * Compose allows.
 */
package app.login

import androidx.compose.runtime.Composer
import app.orders.ui.p4_2
import n0.o2_2

object PlaceholderContent : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0x0000000B) != 2 || !composer.skipping) {
      o2_2.a(p4_2.a(), null, null, 0L, composer, 48, 12)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
