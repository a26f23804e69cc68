// Stand-in for Compose ui's LayoutNode.UsageByParent under its minified name V0.F_2 (the enum is
// internal to Compose ui).
package V0

/** How a parent uses a child's measurement. */
enum class F_2 { InMeasureBlock, InLayoutBlock, NotUsed }
