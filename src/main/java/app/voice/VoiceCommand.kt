/*
 * Models a voice command as a serializable value: one required action string plus many optional
 * parameters, each defaulting to null, so a decoded payload needs only the action and whichever
 * parameters apply to it. The companion sorts action names into three fixed string sets that an
 * action can be tested against.
 */
package app.voice

import kotlinx.serialization.Serializable

/**
 * Structured voice command: the action to perform and its optional parameters.
 */
@Serializable
data class VoiceCommand(
    // General
    val action: String,
    val confirmation: String? = null,
    val error: String? = null,
    val answer: String? = null,
    val featureName: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val categoryName: String? = null,
    val categoryId: String? = null,
    val newPrice: Double? = null,
    val newStatus: String? = null,
    val description: String? = null,
    val tab: String? = null,
    val newItemName: String? = null,
    val newCategoryName: String? = null,
    val targetCategoryId: String? = null,
    val targetCategoryName: String? = null,
    val orderNumber: String? = null,
    val orderStatusUpdate: OrderStatusUpdate? = null,
    val quantity: Int? = null,
    val candidates: List<CandidateItem>? = null,
    val locationCandidates: List<LocationCandidate>? = null,
    val locationId: String? = null,
    val locationName: String? = null,
    val serviceFeeValue: Double? = null,
    val serviceFeeType: String? = null,
    val serviceFeeEnabled: Boolean? = null,
    val settingsTab: String? = null,
    val workingHours: Map<String, DaySchedule>? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val socialMedia: SocialMedia? = null,
    val locationGeneral: LocationGeneralUpdate? = null,
    val trackingCode: TrackingCode? = null,
    val languages: List<String>? = null,
    val targetLanguage: String? = null,
    val page: String? = null,
    val intent: String? = null,
    val target: String? = null,
    val value: String? = null,
    val confirm: Boolean? = null,
    val exceptionAction: String? = null,
    val exceptionDate: String? = null,
    val exceptionIsClosed: Boolean? = null,
    val exceptionTimeFrom: String? = null,
    val exceptionTimeTo: String? = null,
    val deviceCodeName: String? = null,
    val deviceCodeTargetPage: String? = null,
) {
    // Companion members are not serialized, so these sets never appear in the encoded command and
    // adding names here leaves the wire format unchanged. VoiceController reads all three.
    companion object {
        /**
         * Action names grouped as item actions. Lookup is an exact, case-sensitive string match,
         * so "Open_Item" would not be found. No name here also appears in responseKinds or
         * orderActions, so any action falls into at most one of the three groups.
         */
        internal val itemActions =
            setOf(
                "open_item",
                "open_item_options",
                "open_item_tags",
                "open_orders",
                "open_order",
                "open_location_settings",
                "open_page",
                "request_support",
                "find_duplicates",
                "fix_grouping",
                "suggest_grouping",
                "suggest_data_improvements",
                "cash_register_status",
                "shift_report",
                "fiscal_x_report",
                "open_drawer",
                "order_add_item",
            )

        /**
         * Kinds that describe a reply rather than a change, such as an explanation, a
         * clarification request or an error. The string "error" in this set is independent of the
         * nullable error property above, and membership says nothing about whether that property
         * is set.
         */
        internal val responseKinds =
            setOf(
                "explain",
                "unknown",
                "feature_not_available",
                "error",
                "clarify",
                "empty_input",
            )

        /**
         * Three actions applied to an order. Like the other sets it is internal, so only code in
         * the same module can read it, and because it is a read-only Set it cannot be changed
         * through this reference.
         */
        internal val orderActions =
            setOf(
                "remove_item",
                "mark_paid",
                "delivered",
            )
    }
}
