// Stand-in for foundation's SelectionHandleAnchor enum under its minified name j0.v_2.
package j0

/** SelectionHandleAnchor: where the handle sits against its position. */
enum class v_2 { Left, Middle, Right }
