// Shape-only stand-in for the Compose runtime's SlotWriter under its minified name p0.A0_2 (the real
// class is internal to the runtime and never handed to app code, so nothing in the app runs this):
// t its parent group, s currentGroupEnd, b its groups array, o groupIndexToAddress, F skipToGroupEnd,
// i endGroup (app.analytics.screen's advanceToIndex).
package p0

abstract class A0_2 {
    abstract val t: Int
    abstract val s: Int
    abstract val b: IntArray

    abstract fun o(group: Int): Int

    abstract fun F()

    abstract fun i(): Int
}
