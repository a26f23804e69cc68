// Stand-in for Timber's Forest under its minified name ga.a_2, as app.cart's catalogue sync calls it:
// `a_2.a` is the forest; its `e()` logs an error (the failure itself is not handed over there);
// `a_2.d` the login scanner's metering debug line (R8-outlined; its text is not known, this one says what it logs).
package ga

class a_2 {
    fun e() = timber.log.Timber.e("Catalogue sync failed")

    companion object {
        @JvmField val a = a_2()

        /** The scan screen's metering debug line: camera state, scene metric, ms since the last detection. */
        @JvmStatic fun d(cameraState: Int, metric: Int, sinceDetection: Long) =
            timber.log.Timber.d("Metering: camera state %d, scene metric %d, %d ms since detection", cameraState, metric, sinceDetection)
    }
}
