// material3's TextButton(onClick) { content } in source form under n0.O1_2.p (whose member is the
// compiled form), for app.menu2's callers whose content calls compiled content lambdas
// (scope, composer, changed) with no arguments: the content's scope hands the RowScope on.
package app.menu2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import n0.O1_2

/** The TextButton content's RowScope, where a compiled content lambda is called as `lambda()`. */
class TextButtonScope(private val row: RowScope) : RowScope by row {
    @Composable
    operator fun Function3<RowScope, Composer, Int, Any?>.invoke() {
        this(row, currentComposer, 0)
    }
}

/** TextButton(onClick) { content }. */
@Composable
fun O1_2.p(onClick: () -> Unit, content: @Composable TextButtonScope.() -> Unit) {
    TextButton(onClick = onClick) { TextButtonScope(this).content() }
}
