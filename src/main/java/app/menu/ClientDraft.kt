package app.menu

import kotlinx.serialization.json.JsonObject

/** A client code being saved, as ClientRecordSaver names it: [ItemGroup]. */
typealias ClientDraft = ItemGroup

/** The storage key of the code's entry: the code itself. */
val ItemGroup.key: String get() = code

/** The code's stored entry, whose other fields a save keeps. */
val ItemGroup.extras: JsonObject? get() = raw

/** The location the code had when it was loaded. */
val ItemGroup.prevLocationId: String get() = locationId
