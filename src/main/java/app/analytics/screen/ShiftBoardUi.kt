/*
 * Renders a shift task board as either three horizontally scrolling status columns or a lazy list
 * with collapsible sticky sections, both fed the same filtered task list. boardScreen collects
 * board, loading, group and view-mode flows from the view model, starts one load, and filters
 * tasks by at most one tag id and an optional hide-done flag. Both views group tasks by the exact
 * status strings "open", "doing" and "done", order them by sortOrder, and draw each task's chips
 * with taskItem. Clicking a task stores it in editingTask, which opens the details dialog; that
 * dialog can in turn open the tag manager. Changes go through view-model calls, while purely
 * visual state lives in remembered MutableState values flipped through setFlag. isFlashAvailable
 * reads a camera flash characteristic and falls back to false when the value is missing or reading
 * it throws.
 */
package app.analytics.screen

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.cart2.AuthViewModel
import app.menu.ShiftTag
import app.menu.ShiftTask
import app.strings.AppStrings
import app.strings.ShiftStrings
import app.tasks.tagColor
import app.tasks.tagManagerDialog
import app.tasks.taskDetailsDialog
import app.theme.ColumnBackground
import app.theme.LocationText
import app.theme.OverdueText
import app.theme.PriorityHighBackground
import app.theme.PriorityHighText
import app.theme.TagText
import app.theme.TextMuted
import java.nio.BufferUnderflowException
import java.time.LocalDate

/**
 * Passed as the first argument, next to each message, in isFlashAvailable.
 */
private const val TAG = "FlashAvailability"

/**
 * The whole card is clickable and hands its task to onClick; the test tag embeds the task id so
 * each card can be found on its own.
 */
@Composable
fun kanbanCard(
    task: ShiftTask,
    tagMap: Map<String, ShiftTag>,
    strings: AppStrings,
    vm: AuthViewModel,
    onClick: (ShiftTask) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(task) }
            .testTag("kanban-card-${task.id}")
    ) {
        Column(modifier = Modifier.padding(10.dp)) {
            Text(task.title, style = MaterialTheme.typography.titleSmall)
            // taskItem may emit nothing, in which case the card shows only the title.
            taskItem(task = task, tagMap = tagMap, strings = strings)
        }
    }
}

/**
 * Receives the full filtered list and keeps only tasks whose status equals column exactly,
 * ascending by sortOrder. For example, open tasks with sortOrder 3 and 1 plus one doing task give
 * an open column showing 1 then 3 under a header ending in "· 2".
 */
@Composable
fun kanbanColumn(
    title: String,
    column: String,
    tasks: ArrayList<ShiftTask>,
    tagMap: Map<String, ShiftTag>,
    strings: AppStrings,
    vm: AuthViewModel,
    onClick: (ShiftTask) -> Unit
) {
    val columnTasks = tasks.filter { it.status == column }.sortedBy { it.sortOrder }
    Column(
        modifier = Modifier
            .width(280.dp)
            .fillMaxHeight()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ColumnBackground)
            .padding(8.dp)
            .testTag("kanban-col-$column")
    ) {
        // The count is taken after filtering, so it matches the cards shown below it rather than
        // all tasks of that status.
        Text(
            modifier = Modifier.padding(4.dp),
            text = "$title \u00b7 ${columnTasks.size}",
            color = TextMuted,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        // weight(1f) gives the cards the height left under the header and scrolls them inside the
        // fixed 280dp column; this Column is not lazy, so every card is composed.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            columnTasks.forEach { task ->
                kanbanCard(task, tagMap, strings, vm, onClick)
            }
            // Leaves a small gap after the last card so it does not touch the column's bottom
            // edge.
            Spacer(Modifier.height(4.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun boardScreen(
    vm: AuthViewModel,
    onBack: () -> Unit
) {
    // s is the shift-specific subset of the localized strings, used for most labels here.
    val strings = vm.getLocalizedStrings()
    val s = strings.shift
    val board by vm.shiftBoard.collectAsState()
    val loading by vm.shiftLoading.collectAsState()
    val groups by vm.shiftGroups.collectAsState()
    val selectedGroupId by vm.selectedShiftGroupId.collectAsState()
    val kanbanMode by vm.shiftKanbanMode.collectAsState()

    // A non-null editingTask is what makes the details dialog appear below; setting it back to
    // null closes it.
    val editingTask = remember { mutableStateOf<ShiftTask?>(null) }
    // Passed to the details dialog and reset to false after a save.
    val saving = remember { mutableStateOf(false) }
    val showTagDialog = remember { mutableStateOf(false) }
    val hideDone = remember { mutableStateOf(false) }
    // Holds at most one tag id; null means no tag filtering.
    val tagFilter = remember { mutableStateOf<String?>(null) }
    val showFilters = remember { mutableStateOf(false) }

    // Enabled unconditionally, so system back goes to onBack just like the top-bar arrow.
    BackHandler(enabled = true, onBack = onBack)
    // Keyed on Unit, so loadShiftBoard runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        vm.loadShiftBoard()
    }

    // Before the board arrives, tags and tasks fall back to empty lists so every view renders
    // empty instead of failing.
    val tags = board?.tags ?: emptyList()
    // Rebuilt only when the tags list changes; with duplicate ids, associateBy keeps the last tag
    // for that id.
    val tagMap = remember(tags) {
        tags.associateBy { it.id }
    }
    val allTasks = board?.tasks ?: emptyList()
    // Recomputed on each recomposition into a fresh ArrayList, the type both views take. With
    // tagFilter "t1" and hideDone on, a done task tagged t1 is dropped, an open task tagged t1 is
    // kept, and untagged tasks are dropped.
    val filtered = allTasks.filterTo(ArrayList()) { task ->
        (tagFilter.value == null || tagFilter.value in task.tags) &&
            (!hideDone.value || !task.isDone())
    }
    // Null when no group id matches, in which case the group label is skipped.
    val selectedGroup = groups.firstOrNull { it.id == selectedGroupId }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(s.title) },
                navigationIcon = {
                    TextButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                    }
                },
                actions = {
                    TextButton(onClick = { vm.setShiftKanbanMode(!kanbanMode) }) {
                        Text(if (kanbanMode) s.listView else s.kanbanView)
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Only shown while nothing has loaded yet; reloads over an existing board show no bar.
            if (loading && board == null) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            selectedGroup?.let { group ->
                Text(
                    group.name,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = TextMuted,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // quickAddRow already trims and rejects blank titles before this lambda runs.
            quickAddRow(s) { title -> vm.addShiftTask(title) }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = { setFlag(showFilters, !showFilters.value) }) {
                    Text(s.filters)
                }
                // Shows visible over total, e.g. "3 / 10" when filters hide seven tasks.
                Text(
                    "${filtered.size} / ${allTasks.size}",
                    color = TextMuted,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            if (showFilters.value) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    FilterChip(
                        selected = hideDone.value,
                        onClick = { setFlag(hideDone, !hideDone.value) },
                        label = { Text(s.hideDone) }
                    )
                    tags.forEach { tag ->
                        FilterChip(
                            selected = tagFilter.value == tag.id,
                            onClick = { tagFilter.value = if (tagFilter.value == tag.id) null else tag.id },
                            label = { Text(tag.name) }
                        )
                    }
                }
            }
            // Both views get the same filtered list and open the editor the same way, by setting
            // editingTask.
            if (kanbanMode) {
                kanbanBoard(filtered, tagMap, strings, vm) { editingTask.value = it }
            } else {
                shiftList(filtered, tagMap, strings, vm) { editingTask.value = it }
            }
        }
    }

    // Captured into a local val so the dialog callbacks keep acting on this task even after
    // editingTask changes.
    val task = editingTask.value
    if (task != null) {
        taskDetailsDialog(
            strings,
            task,
            saving.value,
            tags,
            { edited ->
                vm.updateShiftTask(task, edited)
                // The dialog closes right after updateShiftTask is called; nothing here waits for
                // or reports its outcome.
                setFlag(saving, false)
                editingTask.value = null
            },
            {
                vm.deleteShiftTask(task)
                editingTask.value = null
            },
            { showTagDialog.value = true },
            { editingTask.value = null }
        )
    }

    // New tags are created through the view model; dismissing only hides this dialog.
    if (showTagDialog.value) {
        tagManagerDialog(
            strings,
            tags,
            { name -> vm.createShiftTag(name) },
            { showTagDialog.value = false }
        )
    }
}

/**
 * Lays out three fixed 280dp columns in the order open, doing, done inside a horizontally
 * scrolling row; each column filters the shared list itself.
 */
@Composable
fun kanbanBoard(
    tasks: ArrayList<ShiftTask>,
    tagMap: Map<String, ShiftTag>,
    strings: AppStrings,
    vm: AuthViewModel,
    onClick: (ShiftTask) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val s = strings.shift
        kanbanColumn(s.columnOpen, "open", tasks, tagMap, strings, vm, onClick)
        kanbanColumn(s.columnDoing, "doing", tasks, tagMap, strings, vm, onClick)
        kanbanColumn(s.columnDone, "done", tasks, tagMap, strings, vm, onClick)
    }
}

/**
 * The typed text is local remembered state; the same submit lambda serves both the keyboard Done
 * action and the add button.
 */
@Composable
fun quickAddRow(
    strings: ShiftStrings,
    onAdd: (String) -> Unit
) {
    var text by remember { mutableStateOf("") }
    // Blank input is ignored; otherwise the trimmed text is sent and the field cleared, so "  Mop
    // floor " arrives as "Mop floor".
    val submit = {
        if (text.isNotBlank()) {
            onAdd(text.trim())
            text = ""
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f).testTag("shift-quick-add"),
            placeholder = { Text(strings.quickAddHint) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            singleLine = true
        )
        // Disabled while the text is blank, which leaves the guard in submit mattering for the
        // keyboard Done path.
        IconButton(
            onClick = submit,
            modifier = Modifier.testTag("shift-quick-add-btn"),
            enabled = text.isNotBlank()
        ) {
            Icon(Icons.Default.Add, contentDescription = "add")
        }
    }
}

/**
 * Splits tasks into the same three status groups as the kanban view; a task with any other status
 * appears in no section.
 */
@Composable
fun shiftList(
    tasks: ArrayList<ShiftTask>,
    tagMap: Map<String, ShiftTag>,
    strings: AppStrings,
    vm: AuthViewModel,
    onClick: (ShiftTask) -> Unit
) {
    val open = tasks.filter { it.status == "open" }.sortedBy { it.sortOrder }
    val doing = tasks.filter { it.status == "doing" }.sortedBy { it.sortOrder }
    val done = tasks.filter { it.status == "done" }.sortedBy { it.sortOrder }

    // Sections start expanded; the flags are remembered only while shiftList stays composed, so
    // leaving list mode and coming back expands all three again.
    val openCollapsed = remember { mutableStateOf(false) }
    val doingCollapsed = remember { mutableStateOf(false) }
    val doneCollapsed = remember { mutableStateOf(false) }

    val s = strings.shift
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("shift-list"),
        contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each call adds one sticky header and, unless that section is collapsed, one row per
        // task.
        addShiftSection(
            s.columnOpen, open.size, openCollapsed.value,
            { setFlag(openCollapsed, !openCollapsed.value) },
            open, tagMap, strings, vm, onClick
        )
        addShiftSection(
            s.columnDoing, doing.size, doingCollapsed.value,
            { setFlag(doingCollapsed, !doingCollapsed.value) },
            doing, tagMap, strings, vm, onClick
        )
        addShiftSection(
            s.columnDone, done.size, doneCollapsed.value,
            { setFlag(doneCollapsed, !doneCollapsed.value) },
            done, tagMap, strings, vm, onClick
        )
    }
}

/** Shows the task's tags, high priority, due date and location; emits nothing when none apply. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun taskItem(
    task: ShiftTask,
    tagMap: Map<String, ShiftTag>,
    strings: AppStrings
) {
    // Tag ids with no entry in tagMap are dropped without any placeholder.
    val taskTags = task.tags.mapNotNull { tagMap[it] }
    // LocalDate.parse expects ISO year-month-day text; isBefore is strict, so a task due today is
    // not overdue, and done tasks are never marked overdue.
    val dueDate = task.dueDate
    // An unparsable due date counts as not overdue
    val overdue = !task.isDone() && dueDate.isNotBlank() &&
        runCatching { LocalDate.parse(dueDate).isBefore(LocalDate.now()) }.getOrDefault(false)
    val location = task.location
    // Returns early so a task with nothing to show leaves no empty padded row; priority must equal
    // "high" exactly to count.
    if (taskTags.isEmpty() && task.priority != "high" && dueDate.isBlank() && location?.name.isNullOrBlank()) {
        return
    }

    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Each tag is a chip tinted with its colour at 18% alpha plus a full-colour dot, followed
        // by its name.
        taskTags.forEach { tag ->
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(tagColor(tag.color).copy(alpha = 0.18f))
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(tagColor(tag.color))
                )
                Spacer(Modifier.width(4.dp))
                Text(tag.name, color = TagText, style = MaterialTheme.typography.labelSmall)
            }
        }

        if (task.priority == "high") {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(PriorityHighBackground)
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.PriorityHigh,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = PriorityHighText
                )
                Text(
                    strings.shift.priorityHigh,
                    color = PriorityHighText,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // The raw dueDate text is shown even when it cannot be parsed; it only turns to the
        // overdue colour when parsing succeeds and the date is before today.
        if (dueDate.isNotBlank()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.DateRange,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = if (overdue) OverdueText else TextMuted
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    task.dueDate,
                    color = if (overdue) OverdueText else TextMuted,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // A null location or a blank name shows nothing.
        val locationName = location?.name?.takeIf { it.isNotBlank() }
        if (locationName != null) {
            Text(
                "\u00b7 $locationName",
                color = LocationText,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * One list row: the checkbox changes done status directly through the view model, clicking the
 * rest of the row calls onClick, and the overflow menu offers delete.
 */
@Composable
fun taskRow(
    task: ShiftTask,
    tagMap: Map<String, ShiftTag>,
    strings: AppStrings,
    vm: AuthViewModel,
    onClick: (ShiftTask) -> Unit
) {
    // Each row keeps its own menu state, so only the row whose button was pressed expands its
    // menu.
    val menuOpen = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("task-row-${task.id}")
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(task) }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = task.isDone(),
                onCheckedChange = { vm.setShiftTaskDone(task, it) }
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    task.title,
                    color = if (task.isDone()) TextMuted else Color.Unspecified,
                    style = MaterialTheme.typography.titleSmall
                )
                taskItem(task, tagMap, strings)
            }
            Box {
                IconButton(onClick = { setFlag(menuOpen, true) }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
                DropdownMenu(expanded = menuOpen.value, onDismissRequest = { setFlag(menuOpen, false) }) {
                    // The menu is closed before deleting, so it does not stay expanded if the row
                    // remains on screen.
                    DropdownMenuItem(
                        text = { Text(strings.shift.delete) },
                        onClick = {
                            setFlag(menuOpen, false)
                            vm.deleteShiftTask(task)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Assigns the value to the state; the toggles in this file pass the negated current value.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The sticky header is keyed by "hdr-$title" and rows by task id, so titles must differ between
 * sections and task ids must be unique across the whole list, since lazy keys cannot repeat.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.addShiftSection(
    title: String,
    count: Int,
    collapsed: Boolean,
    onToggle: () -> Unit,
    tasks: List<ShiftTask>,
    tagMap: Map<String, ShiftTag>,
    strings: AppStrings,
    vm: AuthViewModel,
    onClick: (ShiftTask) -> Unit
) {
    stickyHeader(key = "hdr-$title") {
        TextButton(onClick = onToggle) {
            Icon(
                if (collapsed) Icons.Filled.KeyboardArrowRight else Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
            // The count is always the section's full size, even when collapsed, e.g. "Open (4)".
            Text("$title ($count)")
        }
    }

    // A collapsed section contributes only its header.
    if (!collapsed) {
        items(tasks, key = { it.id }) { task ->
            taskRow(task, tagMap, strings, vm, onClick)
        }
    }
}

/**
 * Returns whether the camera reports a flash unit. A [BufferUnderflowException] while reading
 * the characteristic is treated as no flash.
 */
fun isFlashAvailable(characteristics: C.E_2): Boolean {
    // Whatever the lookup returns, including null, is kept; only a BufferUnderflowException is
    // caught.
    val flashAvailable: Boolean? = try {
        characteristics.i(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    } catch (e: BufferUnderflowException) {
        // This check only picks which of two message calls runs; both paths end with the same
        // false result.
        if (y.j_2.a.i(y.p_2::class.java) != null) {
            // device known to throw exception while checking flash availability
            S7.b_2.a(
                TAG,
                String.format(
                    "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT
                )
            )
        } else {
            // device not known to throw exception while checking flash availability
            S7.b_2.c(
                TAG,
                String.format(
                    "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. "
                        + "Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message "
                        + "[Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                ),
                e
            )
        }
        // false rather than null, so the null check below does not add a second message for the
        // same failure.
        false
    }

    // Reached when the lookup returned no value without throwing; the result then falls back to
    // false.
    if (flashAvailable == null) {
        S7.b_2.e(TAG, "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
    }
    // Null becomes false, so the caller only ever receives true or false.
    return flashAvailable ?: false
}
