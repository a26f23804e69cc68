// Stand-in for Kotlin's lastIndexOf(char) (`$default` form: mask 6 = default start and case) and substringBefore, for app.adapters.KindTaggedHolder.
package text

object StringScan {
    @JvmStatic
    fun charIndex(text: String, char: Char, startIndex: Int, mask: Int): Int =
        if (mask and 2 != 0) text.lastIndexOf(char) else text.lastIndexOf(char, startIndex)

    @JvmStatic
    fun cutAtChar(text: String, delimiter: Char, missing: String): String = text.substringBefore(delimiter, missing)
}
