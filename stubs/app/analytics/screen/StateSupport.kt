// Stand-in for the minified library holder that app.io.StateConstants reads while it registers its
// state names (idle, acquired, queued, in-flight): shape only, nothing in the app reads the names back.
package app.analytics.screen

object StateSupport {
    @JvmStatic
    fun get(): Any? = null
}
