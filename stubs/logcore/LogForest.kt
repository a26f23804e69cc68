// Stand-in for Timber's Forest (the static tree) as compiled calls without arguments: no-ops.
package logcore

object LogForest {
    @JvmStatic fun info() {}
    @JvmStatic fun error() {}
    @JvmStatic fun debug() {}
}
