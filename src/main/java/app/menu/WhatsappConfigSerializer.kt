package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializer

/** Serializer for [WhatsappConfig]: optional `enabled` and `number` fields. */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = WhatsappConfig::class)
object WhatsappConfigSerializer
