// Stand-in for foundation's border draw lambdas under the minified name W.o_2: `L` is
// drawContentWithoutBorder's block (it draws the content only).
package W

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** BorderKt's shared draw blocks. */
object o_2 {
    /** Draws the content and no border. */
    @JvmField
    val L: Function1<Any?, Any?> = { scope -> (scope as ContentDrawScope).drawContent() }
}
