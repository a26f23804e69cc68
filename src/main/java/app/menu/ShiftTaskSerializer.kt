/*
 * Converts ShiftTask values to and from any kotlinx.serialization format as a structure of 19
 * named elements. The descriptor fixes each element's name and index, and childSerializers lists
 * the element serializers in that same order. deserialize and serialize both address elements by
 * these indices, so all three must change together. Decoding accepts elements in any order,
 * records which ones appeared in a bit mask, and passes that mask with the raw values to the
 * ShiftTask constructor. Encoding writes elements in index order and leaves out values that still
 * equal their defaults.
 */
package app.menu

import kotlinx.serialization.builtins.nullable

/**
 * A single shared instance that keeps no state between calls, because all working values live in
 * locals of deserialize and serialize.
 */
public object ShiftTaskSerializer: kotlinx.serialization.internal.GeneratedSerializer<ShiftTask> {
    /**
     * The count 19 must equal the number of addElement calls below. The position of each call
     * becomes the element index that deserialize, serialize and the bit mask use.
     */
    public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.ShiftTask", this, 19).apply {
        // Passing true marks the element optional. Input that lacks the key is accepted, and the
        // matching local in deserialize keeps its starting null or 0.
        addElement("id", true)
        addElement("title", true)
        addElement("note", true)
        addElement("tags", true)
        addElement("status", true)
        addElement("priority", true)
        addElement("dueDate", true)
        addElement("sortOrder", true)
        addElement("createdBy", true)
        addElement("createdAt", true)
        addElement("updatedAt", true)
        addElement("doneBy", true)
        addElement("doneAt", true)
        addElement("blockedBy", true)
        addElement("dependsOn", true)
        addElement("estimateMinutes", true)
        addElement("doneRequires", true)
        addElement("templateId", true)
        addElement("rescheduleCount", true)
    }

    /**
     * Entry i must be the serializer for descriptor element i. The user, blocker and done-rule
     * entries are wrapped in nullable because those properties may hold null. The tags and
     * dependsOn entries come from ShiftTask.serializers at the same indices that deserialize and
     * serialize use.
     */
    public override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = kotlin.arrayOf(
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        ShiftTask.serializers[3],
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.IntSerializer,
        ShiftUserSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        ShiftUserSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer,
        ShiftBlockerSerializer.nullable,
        ShiftTask.serializers[14],
        kotlinx.serialization.internal.IntSerializer,
        ShiftDoneRuleSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.IntSerializer
    )

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ShiftTask {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        // beginStructure must be paired with the endStructure call after the loop.
        val composite: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: kotlin.Array<kotlinx.serialization.KSerializer<*>> = ShiftTask.serializers
        var createdBy: ShiftUser? = null
        var dependsOn: List<String>? = null
        var blockedBy: ShiftBlocker? = null
        var doneBy: ShiftUser? = null
        var id: String? = null
        var title: String? = null
        var note: String? = null
        var tags: List<String>? = null
        var status: String? = null
        var priority: String? = null
        var dueDate: String? = null
        var doneRequires: ShiftDoneRule? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var doneAt: String? = null
        var templateId: String? = null
        // one bit per element that was present in the input
        var bitMask0: Int = 0
        // These locals start at 0 or false. An absent sortOrder, estimateMinutes or
        // rescheduleCount therefore reaches the constructor as 0, with its mask bit clear.
        var sortOrder: Int = 0
        var done: Boolean = false
        var estimateMinutes: Int = 0
        var rescheduleCount: Int = 0
        while (!done) {
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop.
            // Any index outside 0..18 reaches the else branch and throws UnknownFieldException.
            val index: Int = composite.decodeElementIndex(descriptor)
            when(index) {
                -1 -> done = true
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    // Element i sets bit 1 shl i, so id sets 1, status sets 16 and sortOrder sets
                    // 128. Input holding only id and status yields a mask of 17. All 19 elements
                    // give 524287, which still fits in an Int.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    note = composite.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    // The current tags value is passed as the previous value. If the key repeats,
                    // the earlier list goes to the element serializer instead of simply being
                    // overwritten here.
                    tags = composite.decodeSerializableElement(descriptor, 3, serializers[3], tags) as List<String>?
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    status = composite.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    priority = composite.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    dueDate = composite.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    sortOrder = composite.decodeIntElement(descriptor, 7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    // An explicit null in the input is stored and still sets bit 256. When the key
                    // is absent, that bit stays clear, so the two cases remain distinguishable.
                    createdBy = composite.decodeNullableSerializableElement(descriptor, 8, ShiftUserSerializer, createdBy)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    createdAt = composite.decodeStringElement(descriptor, 9)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    updatedAt = composite.decodeStringElement(descriptor, 10)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    doneBy = composite.decodeNullableSerializableElement(descriptor, 11, ShiftUserSerializer, doneBy)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    doneAt = composite.decodeStringElement(descriptor, 12)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    blockedBy = composite.decodeNullableSerializableElement(descriptor, 13, ShiftBlockerSerializer, blockedBy)
                    bitMask0 = bitMask0 or 8192
                }
                14 -> {
                    dependsOn = composite.decodeSerializableElement(descriptor, 14, serializers[14], dependsOn) as List<String>?
                    bitMask0 = bitMask0 or 16384
                }
                15 -> {
                    estimateMinutes = composite.decodeIntElement(descriptor, 15)
                    bitMask0 = bitMask0 or 32768
                }
                16 -> {
                    doneRequires = composite.decodeNullableSerializableElement(descriptor, 16, ShiftDoneRuleSerializer, doneRequires)
                    bitMask0 = bitMask0 or 65536
                }
                17 -> {
                    templateId = composite.decodeStringElement(descriptor, 17)
                    bitMask0 = bitMask0 or 131072
                }
                18 -> {
                    rescheduleCount = composite.decodeIntElement(descriptor, 18)
                    bitMask0 = bitMask0 or 262144
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Elements that never appeared are passed as null or 0, and the mask is the only record of
        // which values came from input. The argument order must stay aligned with the descriptor
        // indices.
        return ShiftTask(bitMask0, id, title, note, tags, status, priority, dueDate, sortOrder, createdBy, createdAt, updatedAt, doneBy, doneAt, blockedBy, dependsOn, estimateMinutes, doneRequires, templateId, rescheduleCount)
    }

    /**
     * Each check compares against a fixed value: an empty string for most text, "open" for status,
     * "normal" for priority, 0 for numbers, null for the nullable objects and an empty list for
     * tags and dependsOn.
     */
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ShiftTask) {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        val composite: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: kotlin.Array<kotlinx.serialization.KSerializer<*>> = ShiftTask.serializers
        // elements equal to their defaults are skipped unless the format asks for them
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != "") {
            composite.encodeStringElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            composite.encodeStringElement(descriptor, 1, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.note != "") {
            composite.encodeStringElement(descriptor, 2, value.note)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.tags != emptyList<String>()) {
            composite.encodeSerializableElement(descriptor, 3, serializers[3] as kotlinx.serialization.KSerializer<List<String>>, value.tags)
        }
        // status is skipped when it equals "open", not when it is empty. A task with status "done"
        // writes the key, and one with status "open" does not.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.status != "open") {
            composite.encodeStringElement(descriptor, 4, value.status)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.priority != "normal") {
            composite.encodeStringElement(descriptor, 5, value.priority)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.dueDate != "") {
            composite.encodeStringElement(descriptor, 6, value.dueDate)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.sortOrder != 0) {
            composite.encodeIntElement(descriptor, 7, value.sortOrder)
        }
        // When the format asks for defaults, a null createdBy is written as an explicit null
        // through the nullable element encoder.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.createdBy != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, ShiftUserSerializer, value.createdBy)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.createdAt != "") {
            composite.encodeStringElement(descriptor, 9, value.createdAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.updatedAt != "") {
            composite.encodeStringElement(descriptor, 10, value.updatedAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.doneBy != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, ShiftUserSerializer, value.doneBy)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.doneAt != "") {
            composite.encodeStringElement(descriptor, 12, value.doneAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.blockedBy != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, ShiftBlockerSerializer, value.blockedBy)
        }
        // The comparison uses list equality, so any non-empty dependsOn list is written and an
        // empty one is omitted.
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.dependsOn != emptyList<String>()) {
            composite.encodeSerializableElement(descriptor, 14, serializers[14] as kotlinx.serialization.KSerializer<List<String>>, value.dependsOn)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.estimateMinutes != 0) {
            composite.encodeIntElement(descriptor, 15, value.estimateMinutes)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.doneRequires != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, ShiftDoneRuleSerializer, value.doneRequires)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.templateId != "") {
            composite.encodeStringElement(descriptor, 17, value.templateId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.rescheduleCount != 0) {
            composite.encodeIntElement(descriptor, 18, value.rescheduleCount)
        }
        // Closes the structure opened above, so every element write must come before this call.
        composite.endStructure(descriptor)
    }
}
