package app.shop

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.i18n.HeaderLabels
import app.state.HeaderState

/**
 * The title of the cashier top bar ([TopBarLambda]): the shop mode's name from the header labels.
 * Nothing in the tree says what the three states and [headerState] change in the title, so they
 * are taken and not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TopBarTitle(
    labels: HeaderLabels,
    titleState: MutableState<*>,
    titleValueState: MutableState<*>,
    titleStatusState: MutableState<*>,
    headerState: HeaderState,
) {
    // The title depends only on the labels, so changes to the states passed in never alter it.
    Text(labels.shopTitle)
}
