package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Field serializers of [ShiftTask] by element index, as [ShiftTaskSerializer] reads them; the two
 * string lists (tags at 3, dependsOn at 14) share these instances.
 */
val ShiftTask.Companion.serializers: Array<KSerializer<*>>
    get() = shiftTaskFieldSerializers

private val shiftTaskFieldSerializers: Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    ListSerializer(String.serializer()),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    Int.serializer(),
    ShiftUserSerializer.nullable,
    String.serializer(),
    String.serializer(),
    ShiftUserSerializer.nullable,
    String.serializer(),
    ShiftBlockerSerializer.nullable,
    ListSerializer(String.serializer()),
    Int.serializer(),
    ShiftDoneRuleSerializer.nullable,
    String.serializer(),
    Int.serializer(),
)

/**
 * A [ShiftTask] as its serializer builds it: bit i of [mask] set means element i was read, and a
 * clear bit gives that field its default.
 */
internal fun ShiftTask(
    mask: Int,
    id: String?,
    title: String?,
    note: String?,
    tags: List<String>?,
    status: String?,
    priority: String?,
    dueDate: String?,
    sortOrder: Int,
    createdBy: ShiftUser?,
    createdAt: String?,
    updatedAt: String?,
    doneBy: ShiftUser?,
    doneAt: String?,
    blockedBy: ShiftBlocker?,
    dependsOn: List<String>?,
    estimateMinutes: Int,
    doneRequires: ShiftDoneRule?,
    templateId: String?,
    rescheduleCount: Int,
): ShiftTask {
    val d = ShiftTask()
    fun has(bit: Int) = mask and (1 shl bit) != 0
    return ShiftTask(
        id = if (has(0)) id!! else d.id,
        title = if (has(1)) title!! else d.title,
        note = if (has(2)) note!! else d.note,
        tags = if (has(3)) tags!! else d.tags,
        status = if (has(4)) status!! else d.status,
        priority = if (has(5)) priority!! else d.priority,
        dueDate = if (has(6)) dueDate!! else d.dueDate,
        sortOrder = if (has(7)) sortOrder else d.sortOrder,
        createdBy = if (has(8)) createdBy else d.createdBy,
        createdAt = if (has(9)) createdAt!! else d.createdAt,
        updatedAt = if (has(10)) updatedAt!! else d.updatedAt,
        doneBy = if (has(11)) doneBy else d.doneBy,
        doneAt = if (has(12)) doneAt!! else d.doneAt,
        blockedBy = if (has(13)) blockedBy else d.blockedBy,
        dependsOn = if (has(14)) dependsOn!! else d.dependsOn,
        estimateMinutes = if (has(15)) estimateMinutes else d.estimateMinutes,
        doneRequires = if (has(16)) doneRequires else d.doneRequires,
        templateId = if (has(17)) templateId!! else d.templateId,
        rescheduleCount = if (has(18)) rescheduleCount else d.rescheduleCount,
    )
}

/** A [ShiftDoneRule] with all three flags given, as its serializer builds it. */
internal fun ShiftDoneRule(photo: Boolean, note: Boolean, subtasks: Boolean): ShiftDoneRule =
    ShiftDoneRule(7, photo, note, subtasks)
