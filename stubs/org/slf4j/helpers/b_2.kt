// Stand-in for slf4j's NOPLogger.NOP_LOGGER under its minified name b_2.H. The copy returns it as
// logging.Logger, which in this build is the (no-op-like) minified logger object.
package org.slf4j.helpers

object b_2 {
    @JvmField val H: logging.Logger = logging.Logger
}
