// Stand-in for Coil's image-loader options holding per-key tag lists (minified): shape only.
package imageconfig

class TagLists(@JvmField val map: Map<String, Any?>, @JvmField val fallback: Any?)

class LoaderConfig(@JvmField val tagLists: TagLists)
