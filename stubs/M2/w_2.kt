// Stand-in for the minified M2.w_2: an observer adapter wrapping the observer a.
package M2

import app.analytics.screen.s5_2

/** Observer adapter that wraps [a]. */
class w_2(@JvmField val a: Any?) : s5_2
