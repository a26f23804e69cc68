// Shape-only stand-in for Compose foundation's LazyGridItemProviderImpl under its minified name c0.k
// (internal to the library): Item(index, key) as `e`, which app.editor.SectionContent kind 3 calls.
// Nothing in the app builds one or runs it.
package c0

class k {
    @Suppress("UNUSED_PARAMETER")
    fun e(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
