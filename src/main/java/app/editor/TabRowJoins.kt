package app.editor

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The tabs of a tab row as source-style callers write them: one text tab per entry of [tabs], the
 * one at [selectedTab] selected; a click reports its index to [onTabSelected].
 */
@Composable
fun TabRowContent(tabs: List<String>, selectedTab: Int, onTabSelected: (Int) -> Unit) {
    // A tab's index is its position in tabs; a selectedTab outside 0 until tabs.size selects no
    // tab.
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = selectedTab == index,
            onClick = { onTabSelected(index) },
            text = { Text(title) },
        )
    }
}
