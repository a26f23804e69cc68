// Shape-only stand-in for Compose foundation's NearestRangeKeyIndexMap under the minified name A2.q_2:
// the key-to-index map of a lazy list's items in the [range] near the first visible item, built by
// the R8-merged item-provider lambda in app.shop.ShopActionLambda (case 21). The real class is
// internal to Compose foundation; no app code builds one.
package A2

/** The key map of [content]'s items in [range]. */
class q_2(@JvmField val range: IntRange, @JvmField val content: Any?)
