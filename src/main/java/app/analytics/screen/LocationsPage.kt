/*
 * Shows a locations tab. It fetches the locations once, lists them from the view model's flow, and
 * opens either a details view for a tapped row or a dialog that creates a location through the
 * view model. Two remembered values, the selected location and the dialog flag, are set by the
 * list and the floating button and reset by the dialogs. The file also parses an AssumedRoleUser
 * from its Arn and AssumedRoleId XML child tags.
 */
package app.analytics.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cart2.AuthViewModel
import app.credentials.AssumedRoleUserBuilder
import app.menu.LocationInfo
import app.serde.deserializationFailure
import app.sts.AssumedRoleUser
import app.theme.AppColors
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader as Coordinator

@Composable
fun LocationsContent(
    authViewModel: AuthViewModel
) {
    val strings = authViewModel.getLocalizedStrings()
    val locations = authViewModel.locationsFlow.collectAsState()

    // Non-null while a details view is open; both flags survive recomposition but start over when
    // the screen leaves composition.
    var selectedLocation by remember { mutableStateOf<LocationInfo?>(null) }
    var showAddLocationDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        authViewModel.fetchLocations()
    }

    Box(Modifier.fillMaxSize()) {
        // Each emission of the flow recomposes this screen; whenever the current list is empty,
        // the centred message replaces the list.
        if (locations.value.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(strings.noLocations, color = AppColors.mutedText)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("locations-list"),
                // Leaves room below the last item for the floating button
                contentPadding = PaddingValues(bottom = 88.dp)
            ) {
                // Tapping a row stores it as the selection, which composes LocationDetails below
                // until its dismiss callback clears it.
                items(locations.value) { location ->
                    ListItem(
                        headlineContent = { Text(location.displayName) },
                        modifier = Modifier.clickable { selectedLocation = location }
                    )
                }
            }
        }
        ExtendedFloatingActionButton(
            text = { Text(strings.addLocation) },
            icon = { Icon(Icons.Default.Add, contentDescription = null) },
            onClick = { showAddLocationDialog = true },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
                .testTag("add-location")
        )
    }

    // Copied to a local val because a delegated var cannot be smart-cast to non-null.
    val pageWithSession = selectedLocation
    if (pageWithSession != null) {
        LocationDetails(
            authViewModel,
            pageWithSession,
            onDismiss = { selectedLocation = null }
        )
    }
    if (showAddLocationDialog) {
        // Remembered inside the if block, so the fields are created fresh each time the dialog
        // opens and dropped when it closes.
        var locationName by remember { mutableStateOf("") }
        val session = authViewModel.session
        // Prefilled from the account when its value is non-null, otherwise from fixed codes; read
        // once per opening, so later account changes do not reach an open dialog.
        var currency by remember {
            mutableStateOf(session.account.value?.currencyCode ?: "GEL")
        }
        var country by remember {
            mutableStateOf(session.account.value?.countryCode ?: "GE")
        }
        // Confirm hands the three field values to addLocation as they stand and closes; cancel and
        // outside dismiss close without saving.
        AlertDialog(
            onDismissRequest = {
                showAddLocationDialog = false
            },
            confirmButton = {
                TextButton(onClick = {
                    authViewModel.addLocation(locationName, currency, country)
                    showAddLocationDialog = false
                }) {
                    Text(strings.confirm)
                }
            },
            dismissButton = {
                TextButton(onClick = { showAddLocationDialog = false }) {
                    Text(strings.cancel)
                }
            },
            title = { Text(strings.newLocation) },
            text = {
                Column {
                    OutlinedTextField(
                        value = locationName,
                        onValueChange = { locationName = it },
                        label = { Text(strings.locationName) }
                    )
                    OutlinedTextField(
                        value = currency,
                        onValueChange = { currency = it },
                        label = { Text(strings.currency) }
                    )
                    OutlinedTextField(
                        value = country,
                        onValueChange = { country = it },
                        label = { Text(strings.country) }
                    )
                }
            }
        )
    }
}


/** This file's screens in the compiled style, as app.ui.MenuContent calls them. */
object LocationScreens {
    /** [LocationsContent] as the restaurant admin area's Locations tab. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LocationsTab(viewModel: AuthViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { LocationsContent(viewModel) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Reads child tags until nextTag returns null, keeping only AssumedRoleId and Arn. For example,
 * input holding only an Arn yields that Arn with an empty AssumedRoleId.
 */
fun parseAssumedRoleUser(reader: Coordinator): AssumedRoleUser {
    val builder = AssumedRoleUserBuilder()
    while (true) {
        val tag = reader.nextTag()
        if (tag == null) {
            // Fields that were not present default to empty strings
            if (builder.arn == null) {
                builder.arn = ""
            }
            if (builder.assumedRoleId == null) {
                builder.assumedRoleId = ""
            }
            return AssumedRoleUser(builder)
        }
        when (tag.tagName()) {
            "AssumedRoleId" -> {
                // On a read failure the Result becomes the one from deserializationFailure, built
                // with the expected-type message and the original error, and getOrThrow throws
                // from it. A repeated tag overwrites the earlier value.
                var result = runCatching { readTagData(tag) }
                val error = result.exceptionOrNull()
                if (error != null) {
                    result = deserializationFailure("expected (string: `com.amazonaws.sts#assumedRoleIdType`)", error)
                }
                builder.assumedRoleId = result.getOrThrow()
            }
            "Arn" -> {
                var result = runCatching { readTagData(tag) }
                val error = result.exceptionOrNull()
                if (error != null) {
                    result = deserializationFailure("expected (string: `com.amazonaws.sts#arnType`)", error)
                }
                builder.arn = result.getOrThrow()
            }
        }
        // Called for every tag, matched or not, so the rest of that tag is skipped before the next
        // nextTag call.
        tag.drop()
    }
}
