// Shape-only stand-in for EmojiCompat's BackgroundDefaultLoader under its minified name g2.a_2: H its
// context.
package g2

open class a_2(@JvmField val H: Any?)
