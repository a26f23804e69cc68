package app.menu

/**
 * State of an AI image enhancement request: [Pending] while the result file is not there,
 * [Done] with the new image's URL, [Error] with a message, or [EnhanceNone] when no result can be
 * read.
 */
sealed interface EnhanceStatus {
    /**
     * Lets callers write EnhanceStatus.Done for the top-level app.menu.Done.
     */
    typealias Done = app.menu.Done

    /**
     * Lets callers write EnhanceStatus.Error for the top-level app.menu.Error.
     */
    typealias Error = app.menu.Error

    /** The request was sent and no result is there yet. */
    data object Pending : EnhanceStatus
}

/** No enhancement result can be read. */
data object EnhanceNone : EnhanceStatus

/** The enhancement state, as Done and Error name their supertype. */
typealias UpscaleState = EnhanceStatus

/**
 * Another name for EnhanceStatus, for the callers that use it.
 */
typealias EnhanceState = EnhanceStatus

typealias DoneState = Done

typealias ErrorState = Error

/** Reads the stored enhancement result for [imageId] (see [ImageEnhanceFetch]). */
internal suspend fun ImageRepository.fetchEnhanceResult(imageId: String): EnhanceStatus = ImageEnhanceFetch(this, imageId)()
