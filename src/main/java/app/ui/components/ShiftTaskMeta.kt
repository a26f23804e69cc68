package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.i18n.ButtonStrings
import app.menu.ShiftTask
import app.theme.AppColors

/**
 * A shift task card's meta line: the names of its tags ([tagNames] by tag id; unknown ids are
 * left out), a high priority and its due date. Emits nothing when none applies.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShiftTaskMeta(task: ShiftTask, tagNames: Map<String, String>, strings: ButtonStrings) {
    // Tag ids with no known name are dropped; the rest keep the task's tag order.
    val names = task.tags.mapNotNull { tagNames[it] }
    // Only the exact value "high" counts; any other priority shows nothing.
    val high = task.priority == "high"
    // Returning before FlowRow means a task with nothing to show adds no empty row.
    if (names.isEmpty() && !high && task.dueDate.isBlank()) return
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (name in names) {
            Text("#$name", color = AppColors.highlight, style = MaterialTheme.typography.labelSmall)
        }
        if (high) {
            Text(strings.shiftTasks.priorityHigh, color = Color(0xFFDC2626), style = MaterialTheme.typography.labelSmall)
        }
        if (task.dueDate.isNotBlank()) {
            Text(task.dueDate, color = AppColors.muted, style = MaterialTheme.typography.labelSmall)
        }
    }
}
