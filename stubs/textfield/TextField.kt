// Stand-ins for Compose foundation text-field internals: the selection handle kinds and the
// text-field state (TextInputState) with its layout. Shape only.
package textfield

import androidx.compose.ui.text.AnnotatedString
import input.ImeAction

enum class Handle { Cursor, SelectionStart, SelectionEnd }

class LayoutInput(@JvmField val text: AnnotatedString)

class LayoutPoint(@JvmField val x: Float)

/**
 * Every line query gives 0 here, unlike Compose's MultiParagraph.
 */
class Paragraphs {
    fun lineForOffset(offset: Int): Int = 0
    fun lineLeft(line: Int): Float = 0f
    fun lineRight(line: Int): Float = 0f
    fun lineTop(line: Int): Float = 0f
    fun lineBottom(line: Int): Float = 0f
}

class LayoutResult(@JvmField val multiParagraph: Paragraphs) {
    fun translate(position: Long): LayoutPoint = LayoutPoint(geometry.OffsetMath.x(position))
}

class TextInputState(@JvmField val onImeAction: (ImeAction) -> Unit) {
    @JvmField var layoutInput: LayoutInput? = null
    fun layoutResult(): LayoutResult? = null
}
