// Stand-in for WorkManager's WorkSpec and Constraints under the names constraint.controllers reads:
// a the required network type, b charging, d storage not low, e battery not low.
package model

import app.work.coroutine.NetworkType

class WorkSpec(@JvmField val id: String, @JvmField val constraints: Constraints) {
    class Constraints(
        @JvmField val a: NetworkType = NetworkType.NOT_REQUIRED,
        @JvmField val b: Boolean = false,
        @JvmField val d: Boolean = false,
        @JvmField val e: Boolean = false,
    )
}
