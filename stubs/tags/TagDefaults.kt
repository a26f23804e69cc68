// Stand-in for the extras key of a library's tag list option (minified).
package tags

object TagDefaults {
    @JvmField val key: Any = "tags"
}
