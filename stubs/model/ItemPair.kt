// Stand-in: a library pair of a current and a base item state. Shape only.
package model

class ItemPair(@JvmField val current: Any?, @JvmField val base: Any?)
