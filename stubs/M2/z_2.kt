// Stand-in for the minified M2.z_2: a lifecycle observer type whose companion holds the shared
// no-op observer l that TaggedHolder kind 22 registers.
package M2

import app.analytics.screen.s5_2

interface z_2 {
    companion object {
        /** The shared observer instance. */
        val l: s5_2 = object : s5_2 {}
    }
}
