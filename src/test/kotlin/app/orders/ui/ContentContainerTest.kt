/*
 * Calls ContentContainer.layoutContent directly inside a Compose test and checks that a cell of
 * the grid it lays out appears. Each of the app's parameter types (grid.ItemProvider,
 * modifier.Modifier, the two layout arrangements, functions.Function1) is met with an object that
 * implements it. Each object delegates to the matching Compose value, so the call reaches real
 * Compose layout.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import grid.ListState
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ContentContainerTest {
    @Test
    fun showsItemsOfTheHorizontalGrid() = runComposeUiTest {
        // GridCells.Fixed(2) supplies the cell count through interface delegation.
        val rows = object : grid.ItemProvider, GridCells by GridCells.Fixed(2) {}
        val content: LazyGridScope.() -> Unit = { items(3) { Text("cell $it") } }
        setContent {
            ContentContainer.layoutContent(
                rows, object : modifier.Modifier, Modifier by Modifier {}, ListState(rememberLazyGridState()), null, false,
                object : layout.HorizontalArrangement, Arrangement.Horizontal by Arrangement.Start {},
                object : layout.VerticalArrangement, Arrangement.Vertical by Arrangement.Top {}, null, true,
                object : functions.Function1 {
                    // The grid scope arrives as Any? and is cast back, so the lambda can emit its
                    // three Text cells.
                    override fun invoke(scope: Any?): Any? = content(scope as LazyGridScope)
                },
                currentComposer, 0,
            )
        }
        // "cell 2" is the last of the indices 0 to 2, so finding it shows the grid laid out its
        // third cell.
        onNodeWithText("cell 2").assertExists()
    }
}
