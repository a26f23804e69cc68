// Stand-in for a merged library Runnable with a kind switch (here CascadingMenuPopup's delayed hover
// action). Shape only.
package runnables

class TaggedRunnable(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}
