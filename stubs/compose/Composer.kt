// Compose runtime names under the fictional package `compose` (app.lambda.ScreenContentLambda): the
// Composer, and RecomposeFlags.updateChangedFlags (the runtime's updateChangedFlags).
package compose

typealias Composer = androidx.compose.runtime.Composer

object RecomposeFlags {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
