/*
 * Renders the location chooser's entries from the view model's location flow, and hands each tap
 * to a ClearSearchLambda built for that entry's location.
 */
package app.menu2

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.ui.ClearSearchLambda

/**
 * The location chooser's items: one per location of [viewModel]; a tap runs [ClearSearchLambda]
 * of [kind] (kinds 0-2 select the location and close the menu by clearing [visible]).
 * [state] and [strings] are the caller's; the items read neither.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun DropdownLocationItems(state: MutableState<*>, strings: ButtonStrings, viewModel: AuthViewModel, visible: MutableState<Boolean>, kind: Int) {
    // collectAsState subscribes for this composition, so a new locations list recomposes the
    // entries. An empty list renders no entries at all.
    val locations by viewModel.locationsFlow.collectAsState()
    locations.forEach { location ->
        DropdownMenuItem(
            text = { Text(location.name) },
            onClick = { ClearSearchLambda(viewModel, location, visible as MutableState<Any?>, kind)() },
        )
    }
}
