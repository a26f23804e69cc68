// Stand-ins for compose-foundation's interactions under their minified names (package Z), as
// app.menu2.EventCollector's ripple and press-offset cases read them. Shape-only: real Compose hands
// its own Interaction classes to its ripples; nothing in the app builds these.
package Z

/** Interaction. */
interface k

/** PressInteraction.Press (a: the packed press position). */
class o_2(@JvmField val a: Long) : k

/** PressInteraction.Release (a: its press). */
class p_2(@JvmField val a: o_2) : k

/** PressInteraction.Cancel (a: its press). */
class n_2(@JvmField val a: o_2) : k

/** HoverInteraction.Enter. */
class h_2 : k

/** HoverInteraction.Exit (a: its enter). */
class i_2(@JvmField val a: h_2) : k

/** FocusInteraction.Focus. */
class d_2 : k

/** FocusInteraction.Unfocus (a: its focus). */
class e_2(@JvmField val a: d_2) : k

/** DragInteraction.Start. */
class b_2 : k

/** DragInteraction.Stop (a: its start). */
class c_2(@JvmField val a: b_2) : k

/** DragInteraction.Cancel (a: its start). */
class a_2(@JvmField val a: b_2) : k
