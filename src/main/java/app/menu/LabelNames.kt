package app.menu

import kotlinx.serialization.json.Json

/** A food label as the label store names it: [CartItem]. */
typealias Tag = CartItem

/** The store of the account's labels (`labels.json`): [SubscriptionUrlBuilder] holds its path. */
typealias SyncRepository = SubscriptionUrlBuilder

/**
 * Built once and shared by every label store.
 */
private val labelsJson = Json {
    // Lets labels.json carry keys CartItem lacks without failing the read.
    ignoreUnknownKeys = true
    // Null fields are left out when the labels are written.
    explicitNulls = false
}

/** The JSON format of the labels document: unknown keys are skipped, nulls left out. */
internal val SubscriptionUrlBuilder.stateFlow: Json get() = labelsJson
