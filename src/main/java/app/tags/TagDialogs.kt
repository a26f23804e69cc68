/*
 * Builds the tag editing dialogs and holds the shared tag colour palette and the hex parser.
 * ManageTagsDialog keeps editable copies of a task's title, notes, tags, priority and due date,
 * and hands them to a TagEditorSheet passed to O1_2.k. While its picker flag is true, it also sets
 * up a date picker seeded from the due date text. TagDialog keeps a mutable copy of a tag list for
 * TagEditorContent. Both methods end by storing a lambda that holds their own arguments in the
 * scope returned by composer.x(). parseHexColor turns palette strings and tag colorHex values into
 * the numbers ButtonIconLambda uses for swatches.
 */
package app.tags

import A2.d_2
import androidx.datastore.preferences.protobuf.O_2
import app.dialogs.DialogRestartLambda
import app.dialogs.TagSelectLambda
import app.i18n.ButtonStrings
import app.menu.ShiftTask
import app.screens.DeleteCategoryContinuation
import app.screens.ScreenHolder
import app.screens.ScreenLambda
import app.theme.ColorTokens
import app.widgets.PickerActionLambda
import java.time.LocalDate
import java.time.ZoneOffset
import n0.K1_2
import n0.M1_2
import n0.O1_2
import n0.b1_2
import n0.e1_2
import p0.P_2
import p0.U_2

object TagDialogs {

    /**
     * Holds eleven colours, each in six-digit #rrggbb form, so parseHexColor returns every one of
     * them with the alpha byte forced to ff.
     */
    @JvmField
    val palette: List<String> = listOf(
        "#e11d48",
        "#f97316",
        "#f59e0b",
        "#eab308",
        "#22c55e",
        "#10b981",
        "#0ea5e9",
        "#6366f1",
        "#a855f7",
        "#ec4899",
        "#64748b"
    )

    /**
     * The colour list under the name compiled callers read it by (to have this object set up):
     * [palette].
     */
    @JvmStatic
    val suggestions: List<String> get() = palette

    /**
     * The six values set up below start from item's fields, plus false for the picker flag. They
     * are handed to TagEditorSheet and the picker lambdas and are not written back to item in this
     * method.
     */
    @JvmStatic
    fun ManageTagsDialog(
        owner: ButtonStrings,
        item: ShiftTask,
        enabled: Boolean,
        tags: List<*>,
        onSave: SaveTaskAction,
        onDismiss: DismissAction,
        onManageTags: () -> Unit,
        onClose: () -> Unit,
        composer: p0.p_2,
        flags: Int
    ) {
        composer.a0(221650109)
        val sheetState = O1_2.E(6, 2, composer, true)
        composer.Z(151186225)
        val empty = p0.l_2.a
        val policy = P_2.X
        // Each value is built only when composer.P() returns the same object as empty, and is then
        // passed to composer.l0. Otherwise the returned object is cast and used as it is.
        var remembered = composer.P()
        if (remembered === empty) {
            remembered = p0.q_2.J(item.title, policy)
            composer.l0(remembered)
        }
        val titleState = remembered as U_2
        remembered = O_2.g(composer, false, 151188016)
        if (remembered === empty) {
            remembered = p0.q_2.J(item.notes, policy)
            composer.l0(remembered)
        }
        val notesState = remembered as U_2
        remembered = O_2.g(composer, false, 151190031)
        if (remembered === empty) {
            // The selection starts as a z0.q_2 holding every element of item.tags, added once when
            // it is first built.
            val created = z0.q_2()
            remembered = created
            created.addAll(item.tags)
            composer.l0(remembered)
        }
        val selectedTags = remembered as z0.q_2
        remembered = O_2.g(composer, false, 151192884)
        if (remembered === empty) {
            remembered = p0.q_2.J(item.priority, policy)
            composer.l0(remembered)
        }
        val priorityState = remembered as U_2
        remembered = O_2.g(composer, false, 151194867)
        if (remembered === empty) {
            remembered = p0.q_2.J(item.dueDate, policy)
            composer.l0(remembered)
        }
        val dueDateState = remembered as U_2
        remembered = O_2.g(composer, false, 151197036)
        if (remembered === empty) {
            remembered = p0.q_2.J(false, policy)
            composer.l0(remembered)
        }
        val pickerVisible = remembered as U_2

        composer.t(false)
        // The first int argument is flags shifted right by 21 and masked with 0xe. For example,
        // flags 0x00E00000 gives 7 after the shift and 6 after the mask.
        O1_2.k(
            onClose,
            null,
            sheetState,
            0.0f,
            null,
            0L,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            x0.f_2.b(
                composer,
                -199217536,
                TagEditorSheet(
                    owner.tagsLabel,
                    enabled,
                    onDismiss,
                    onSave,
                    owner,
                    titleState,
                    selectedTags,
                    notesState,
                    priorityState,
                    dueDateState,
                    tags,
                    onManageTags,
                    pickerVisible
                )
            ),
            composer,
            flags shr 21 and 0xe,
            384,
            4090
        )
        // due date picker, shown on demand
        if (pickerVisible.value as Boolean) {
            val value = dueDateState.value as String
            // LocalDate.parse accepts only ISO yyyy-MM-dd text. The date's UTC midnight becomes
            // epoch millis, and any parse failure leaves millis null instead of throwing.
            val millis: Long? = runCatching {
                LocalDate.parse(value).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            }.getOrNull()
            n0.L1_2.a
            composer.Z(2065763010)
            val yearRange = b1_2.b
            val selectableDates = b1_2.d
            val locale = O1_2.x(composer)
            val inputs = arrayOfNulls<Any>(0)
            val saver = f7.d6_2.a(n0.K0_2.s0, c0.n_2(selectableDates, 13, locale))

            composer.Z(-1398082866)
            // The `or` operator does not short-circuit, so all six composer checks run every time.
            // The K1_2 factory is rebuilt if any check returns true or if nothing has been stored
            // yet.
            val changed = composer.g(millis) or composer.g(millis) or composer.i(yearRange) or composer.e(0) or composer.g(selectableDates) or composer.i(locale)
            var stateFactory = composer.P()
            if (changed || stateFactory === empty) {
                val created = K1_2(millis, millis, yearRange, 0, selectableDates, locale)
                composer.l0(created)
                stateFactory = created
            }
            val initState = stateFactory as () -> Any?
            composer.t(false)
            val pickerState = f7.e6_2.c(inputs, saver, null, initState, composer, 4) as M1_2
            var dismissAction = O_2.g(composer, false, 151336644)
            // The dismiss lambda wraps pickerVisible and, like the states above, is created only
            // when the empty object comes back.
            if (dismissAction === empty) {
                dismissAction = DeleteCategoryContinuation(pickerVisible, 29)
                composer.l0(dismissAction)
            }
            val onDismissRequest = dismissAction as () -> Any?
            composer.t(false)
            e1_2.a(
                onDismissRequest,
                x0.f_2.b(composer, 1236722672, PickerActionLambda(pickerState, dueDateState, pickerVisible, owner, 8)),
                null,
                x0.f_2.b(composer, 1723796398, ScreenHolder(5, owner, pickerVisible)),
                null,
                0.0f,
                null,
                null,
                x0.f_2.b(composer, 362438009, ScreenLambda(2, pickerState)),
                composer,
                100666422
            )

        }
        // When composer.x() returns a scope, its d field gets a TagDialogLambda carrying all the
        // arguments, which calls ManageTagsDialog again with them.
        val scope = composer.x()
        if (scope != null) {
            scope.d = TagDialogLambda(
                owner,
                item,
                enabled,
                tags,
                onSave,
                onDismiss,
                onManageTags,
                onClose,
                flags
            )
        }
    }

    /**
     * Keeps a z0.q_2 seeded once from list and hands it, together with owner.tagsLabel, onClose
     * and onSelect, to TagEditorContent inside Z4_2.a.
     */
    @JvmStatic
    fun TagDialog(
        owner: ButtonStrings,
        list: List<*>,
        onSelect: TagSelectLambda,
        onClose: () -> Unit,
        composer: p0.p_2,
        flags: Int
    ) {
        var remembered = d_2.i(-2039192658, -1036302272, composer)
        if (remembered === p0.l_2.a) {
            val created = z0.q_2()
            remembered = created
            created.addAll(list)
            composer.l0(remembered)
        }
        val selection = remembered as z0.q_2
        composer.t(false)
        // The last argument is computed as ((flags shr 9) and 0xe) or 0x1b0. For example, flags
        // 0x600 gives 3, then 2, then 0x1b2.
        app.analytics.screen.Z4_2.a(
            onClose,
            t1.n_2(),
            x0.f_2.b(composer, -1116676667, TagEditorContent(owner.tagsLabel, onClose, owner, selection, onSelect, 1)),
            composer,
            flags shr 9 and 0xe or 0x1b0
        )
        val scope = composer.x()
        if (scope != null) {
            // DialogRestartLambda receives every argument plus 9 and false, and is stored in
            // scope.d the same way ManageTagsDialog stores its own lambda.
            scope.d = DialogRestartLambda(owner, list, onSelect, onClose, flags, 9, false)
        }
    }

    @JvmStatic
    fun parseHexColor(hex: String): Long {
        // Trims whitespace and one leading #, then chooses by digit count. For example, " #22c55e
        // " becomes 0x22c55e or 0xff000000, which is 0xff22c55e, before H0.A_2.c.
        return runCatching {
            val s = hex.trim().removePrefix("#")
            when (s.length) {
                // six digits carry no alpha, so it is made opaque
                6 -> {
                    H0.A_2.c(s.toLong(16) or 0xff000000L)
                }
                // Eight digits are read as given, so the first two digits set the alpha byte.
                8 -> {
                    H0.A_2.c(s.toLong(16))
                }
                else -> {
                    ColorTokens.fallbackColor
                }
            }
        }.getOrDefault(ColorTokens.fallbackColor)
    }


}
