// Stand-in for the minified coroutine j0.z_2 that app.menu2.EventCollector (case 1) launches to
// animate an Animatable to a new packed offset. Shape-only: the boxed offsets (G0.c_2) are never
// handed out by real Compose, so nothing in the app runs it.
package j0

/** Animates [animatable] to [target]: does nothing here. */
@Suppress("UNUSED_PARAMETER")
class z_2(animatable: Any?, target: Long, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = Unit
}
