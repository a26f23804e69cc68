// Stand-in for foundation's SelectionHandleInfo (internal there) under its minified name j0.w_2:
// the semantics value that tells tests which handle a node is and where it points.
package j0

/** SelectionHandleInfo(handle, position as a packed Offset, anchor, visible). */
data class w_2(
    val handle: h0.E_2,
    val position: Long,
    val anchor: v_2,
    val visible: Boolean,
)
