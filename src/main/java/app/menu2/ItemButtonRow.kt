/*
 * Builds one button through O1_2.p. Its click action is a DismissThenInvokeAction over onClick and
 * stateHolder, and its content comes from ButtonContentLambda3 over listState. Kind 0 treats
 * onClick as a CategoryActionHandler and uses 6 and 14. Every other kind treats it as an
 * ItemRowAction and uses 10 and 19. Apart from these values and the group keys, the two branches
 * are identical.
 */
package app.menu2

import app.i18n.ButtonStrings
import app.register.ButtonContentLambda3
import app.ui.DismissThenInvokeAction
import n0.O1_2

class ItemButtonRow(
    val onClick: () -> Any?,
    val stateHolder: p0.U_2,
    val listState: ButtonStrings,
    val kind: Int,
) : (p0.p_2, Int) -> Unit {
    override fun invoke(
        composer: p0.p_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // When changed masked with 11 equals 2 and composer.G() is true, only composer.U()
                // runs and no button is emitted.
                if ((changed and 11) == 2 && composer.G()) {
                    composer.U()
                } else {
                    composer.Z(310357714)
                    val shouldRememberClick = composer.g(onClick)
                    var rememberedClick = composer.P()
                    // The action is rebuilt only when g(onClick) is true or P() returned the
                    // sentinel p0.l_2.a; otherwise the stored object is reused.
                    if (shouldRememberClick || rememberedClick === p0.l_2.a) {
                        // The cast runs only when the action is rebuilt, so an onClick of the
                        // wrong type throws ClassCastException here, not at construction.
                        rememberedClick = DismissThenInvokeAction(onClick as CategoryActionHandler, stateHolder, 6)
                        composer.l0(rememberedClick)
                    }
                    composer.t(false)
                    O1_2.p(
                        rememberedClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        x0.f_2.b(composer, 10216973, ButtonContentLambda3(listState, 14)),
                        composer,
                        805306368,
                        510,
                    )
                }
            }

            else -> {
                if ((changed and 11) == 2 && composer.G()) {
                    composer.U()
                } else {
                    composer.Z(822602849)
                    val shouldRememberReload = composer.g(onClick)
                    var rememberedReload = composer.P()
                    if (shouldRememberReload || rememberedReload === p0.l_2.a) {
                        // Same rebuild rule as kind 0, but the cast is to ItemRowAction, so a
                        // CategoryActionHandler passed with a nonzero kind fails here.
                        rememberedReload = DismissThenInvokeAction(onClick as ItemRowAction, stateHolder, 10)
                        composer.l0(rememberedReload)
                    }
                    composer.t(false)
                    O1_2.p(
                        rememberedReload as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        x0.f_2.b(composer, 935502054, ButtonContentLambda3(listState, 19)),
                        composer,
                        805306368,
                        510,
                    )
                }
            }
        }
    }
}
