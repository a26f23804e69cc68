// Stand-in for WorkManager's WorkSpec (its fields). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package workdb

import work.BackoffPolicy
import work.Constraints
import work.Data
import work.OutOfQuotaPolicy
import work.WorkState

/**
 * The no-argument constructor leaves id and workerClassName empty, whereas WorkManager's WorkSpec
 * requires both as constructor arguments.
 */
class WorkSpec() {
    @JvmField var id: String = ""
    @JvmField var workerClassName: String = ""
    @JvmField var state = WorkState.ENQUEUED
    @JvmField var inputMergerClassName: String? = null
    @JvmField var input = Data.EMPTY
    @JvmField var output = Data.EMPTY
    @JvmField var initialDelay = 0L
    @JvmField var intervalDuration = 0L
    @JvmField var flexDuration = 0L
    @JvmField var constraints = Constraints.NONE
    @JvmField var runAttemptCount = 0
    @JvmField var backoffPolicy = BackoffPolicy.EXPONENTIAL
    @JvmField var backoffDelayDuration = 30000L
    @JvmField var periodStartTime = 0L
    @JvmField var minimumRetentionDuration = 0L
    @JvmField var scheduleRequestedAt = -1L
    @JvmField var expedited = false
    @JvmField var outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST

    constructor(id: String, workerClassName: String) : this() {
        this.id = id
        this.workerClassName = workerClassName
    }
}
