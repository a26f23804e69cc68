package com.lanmevia.admin

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.shiftBoard
import app.cart2.AuthViewModel
import app.menu.ShiftTask
import host.RunningApp
import host.runApp
import org.junit.Assert.assertEquals
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shift task board through MainActivity: Restaurant area, a location added, then "Shift tasks". */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ShiftBoardTest {
    /** Quick-add lists the task under Open and in kanban's open column; the board's back returns to the area. */
    @Test fun quickAddKanbanAndBack() = board {
        add("Clean the grill")
        ui.onNodeWithText("Kanban").performClick()
        // The task must sit inside the open column, not just anywhere on screen.
        waitFor(hasText("Clean the grill") and hasAnyAncestor(hasTestTag("kanban-col-open")))
        // The system back, as the device button sends it.
        activity.onBackPressedDispatcher.onBackPressed()
        // This tag shows only on the area's screen, not on the board.
        waitFor(hasTestTag("nav-shift-tasks"))
    }

    /** The editor saves title, priority and due date (picked) in their own fields; the check box marks done; delete removes the task. */
    @Test fun editDoneAndDelete() = board {
        add("Count the cash")
        ui.onNodeWithText("Count the cash").performClick()
        waitFor(hasTestTag("task-editor"))
        ui.onNodeWithTag("task-title-field").performTextReplacement("Count the till")
        ui.onNodeWithTag("task-priority-high").performClick()
        ui.onNodeWithTag("task-duedate").performClick()
        // The date picker's node for today's date contains "Today".
        waitFor(hasText("Today", substring = true))
        ui.onNode(hasText("Today", substring = true)).performClick()
        ui.onNodeWithText("Confirm").performClick()
        ui.onNodeWithTag("task-save").performClick()
        waitFor(hasText("Count the till"))
        // The due date is stored as today's ISO date in UTC, e.g. "2024-05-01", beside priority
        // "high".
        assertEquals("high" to LocalDate.now(ZoneOffset.UTC).toString(), task().let { it.priority to it.dueDate })
        // The task's check box is the only toggleable node on the board.
        ui.onNode(isToggleable()).performClick()
        waitUntil { task().status == "done" }
        ui.onNodeWithText("Count the till").performClick()
        waitFor(hasTestTag("task-delete"))
        ui.onNodeWithTag("task-delete").performClick()
        waitUntil { board().tasks.isEmpty() }
    }

    /** The tag manager adds, names and colours a tag (tags_save, the colour kept too); the editor tags a task with it; the filter keeps that one. */
    @Test fun tagManagerAndFilter() = board {
        add("Wipe tables")
        add("Mop the floor")
        ui.onNodeWithText("Wipe tables").performClick()
        waitFor(hasText("Manage tags"))
        ui.onNodeWithText("Manage tags").performClick()
        waitFor(hasTestTag("tag-add"))
        ui.onNodeWithTag("tag-add").performClick()
        ui.onNode(hasTestTag("tag-name-0") and hasSetTextAction()).performTextReplacement("Kitchen")
        // The last swatch is the palette's last colour, stored below as "#64748b".
        ui.onAllNodes(swatch).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        ui.onNodeWithTag("tags-save").performClick()
        // Exactly one tag, with both name and colour saved.
        waitUntil { board().tags.singleOrNull()?.let { it.name to it.color } == ("Kitchen" to "#64748b") }
        waitFor(hasText("Kitchen"))
        // In the editor, tapping the tag's name puts it on the task.
        ui.onNodeWithText("Kitchen").performClick()
        ui.onNodeWithTag("task-save").performClick()
        // A task's tags hold tag ids, not names.
        waitUntil { task("Wipe tables").tags == listOf(board().tags.single().id) }
        ui.onNodeWithText("Filter by tag").performClick()
        waitFor(hasText("Hide done"))
        // Selectable picks the filter chip out of the other "Kitchen" texts.
        ui.onNode(hasText("Kitchen") and isSelectable()).performClick()
        // One of the two tasks passes the filter.
        waitFor(hasText("1 / 2"))
    }

    /** A colour swatch of the tag manager: a clickable without text or tag (the last is the palette's last colour). */
    private val swatch = SemanticsMatcher("swatch") {
        // A clickable with neither text nor test tag.
        SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && SemanticsProperties.TestTag !in it.config
    }

    /**
     * Created with the activity as owner, so this is the AuthViewModel instance the screen uses.
     */
    private fun RunningApp.vm() = ViewModelProvider.create(activity)[AuthViewModel::class]
    /**
     * Non-null once board() has waited for the first load.
     */
    private fun RunningApp.board() = vm().shiftBoard.value!!
    /**
     * single() throws unless exactly one task matches; with no title, the board must hold exactly
     * one task.
     */
    private fun RunningApp.task(title: String? = null): ShiftTask = board().tasks.single { title == null || it.title == title }

    private fun RunningApp.add(title: String) {
        ui.onNodeWithTag("shift-quick-add").performTextReplacement(title)
        ui.onNodeWithTag("shift-quick-add-btn").performClick()
        waitFor(hasText(title))
    }

    private fun board(block: RunningApp.() -> Unit) = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour Street")
        ui.onNodeWithTag("nav-shift-tasks").performClick()
        waitFor(hasTestTag("shift-quick-add"))
        // The board's first load is in before a task is added (its answer would replace the board).
        waitUntil { vm().shiftBoard.value != null }
        block()
    }
}
