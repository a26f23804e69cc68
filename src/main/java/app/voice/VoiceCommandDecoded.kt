/*
 * Gives a hand-written serializer what it needs to decode VoiceCommand. It provides a table
 * indexed by descriptor element, a tracking-code serializer that forwards every call to the
 * generated one, and a factory that takes the decoded values. The factory judges whether action
 * was present by its null value, not by the masks: it throws MissingFieldException with the serial
 * class name when action is null and passes every other value through as given. Its parameters run
 * in element order after the two masks: action is element 0, candidates 20, workingHours 28,
 * languages 35, and deviceCodeTargetPage 48, the last of the 49.
 */
package app.voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/*
 * What the hand-written VoiceCommandSerializer reads of VoiceCommand, which the serialization
 * plugin generates for the class itself: the per-field serializers of the list and map fields, the
 * tracking code's serializer, and the decoded command built from the present-field masks
 * ([seen0], [seen1]) and the 49 field values in descriptor order.
 */

/** Serializers of VoiceCommand's fields by index; the list and map fields (20, 21, 28, 35) have one. */
val VoiceCommand.Companion.serializers: Array<KSerializer<*>?>
    get() = arrayOfNulls<KSerializer<*>>(49).also {
        // The getter builds a new 49-slot array on each read. Only these four slots are filled and
        // the other 45 stay null, so a reader needs its own serializer for those elements. Slot 20
        // is candidates, a list of CandidateItem.
        it[20] = ListSerializer(CandidateItem.serializer())
        // Slot 21 is locationCandidates. The factory receives it as List<*> and casts it to
        // List<LocationCandidate> without checking its elements.
        it[21] = ListSerializer(LocationCandidate.serializer())
        // Slot 28 is workingHours, keyed by string. DaySchedule is the WorkingHoursDay alias, so
        // this uses WorkingHoursDay's own serializer for the values.
        it[28] = MapSerializer(String.serializer(), DaySchedule.serializer())
        // Slot 35 is languages, a list of plain strings. The factory already takes it as
        // List<String>, so unlike the other three it needs no cast.
        it[35] = ListSerializer(String.serializer())
    }

/** The tracking code's serializer. */
object TrackingCodeSerializer : KSerializer<TrackingCode> by TrackingCode.serializer()

/** The decoded command; the fields left out of the input ([seen0], [seen1] clear) keep their values' nulls. */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun VoiceCommand(
    seen0: Int,
    seen1: Int,
    action: String?,
    confirmation: String?,
    error: String?,
    answer: String?,
    featureName: String?,
    itemId: String?,
    itemName: String?,
    categoryName: String?,
    categoryId: String?,
    newPrice: Double?,
    newStatus: String?,
    description: String?,
    tab: String?,
    newItemName: String?,
    newCategoryName: String?,
    targetCategoryId: String?,
    targetCategoryName: String?,
    orderNumber: String?,
    orderStatusUpdate: OrderStatusUpdate?,
    quantity: Int?,
    candidates: List<*>?,
    locationCandidates: List<*>?,
    locationId: String?,
    locationName: String?,
    serviceFeeValue: Double?,
    serviceFeeType: String?,
    serviceFeeEnabled: Boolean?,
    settingsTab: String?,
    workingHours: Map<*, *>?,
    phone: String?,
    email: String?,
    address: String?,
    socialMedia: SocialMedia?,
    locationGeneral: LocationGeneralUpdate?,
    trackingCode: TrackingCode?,
    languages: List<String>?,
    targetLanguage: String?,
    page: String?,
    intent: String?,
    target: String?,
    value: String?,
    confirm: Boolean?,
    exceptionAction: String?,
    exceptionDate: String?,
    exceptionIsClosed: Boolean?,
    exceptionTimeFrom: String?,
    exceptionTimeTo: String?,
    deviceCodeName: String?,
    deviceCodeTargetPage: String?,
): VoiceCommand = VoiceCommand(
        action = action ?: throw MissingFieldException("action", "com.lanmevia.voice.VoiceCommand"),
        confirmation = confirmation,
        error = error,
        answer = answer,
        featureName = featureName,
        itemId = itemId,
        itemName = itemName,
        categoryName = categoryName,
        categoryId = categoryId,
        newPrice = newPrice,
        newStatus = newStatus,
        description = description,
        tab = tab,
        newItemName = newItemName,
        newCategoryName = newCategoryName,
        targetCategoryId = targetCategoryId,
        targetCategoryName = targetCategoryName,
        orderNumber = orderNumber,
        orderStatusUpdate = orderStatusUpdate,
        quantity = quantity,
        candidates = candidates as List<CandidateItem>?,
        locationCandidates = locationCandidates as List<LocationCandidate>?,
        locationId = locationId,
        locationName = locationName,
        serviceFeeValue = serviceFeeValue,
        serviceFeeType = serviceFeeType,
        serviceFeeEnabled = serviceFeeEnabled,
        settingsTab = settingsTab,
        workingHours = workingHours as Map<String, DaySchedule>?,
        phone = phone,
        email = email,
        address = address,
        socialMedia = socialMedia,
        locationGeneral = locationGeneral,
        trackingCode = trackingCode,
        languages = languages,
        targetLanguage = targetLanguage,
        page = page,
        intent = intent,
        target = target,
        value = value,
        confirm = confirm,
        exceptionAction = exceptionAction,
        exceptionDate = exceptionDate,
        exceptionIsClosed = exceptionIsClosed,
        exceptionTimeFrom = exceptionTimeFrom,
        exceptionTimeTo = exceptionTimeTo,
        deviceCodeName = deviceCodeName,
        deviceCodeTargetPage = deviceCodeTargetPage,
)
