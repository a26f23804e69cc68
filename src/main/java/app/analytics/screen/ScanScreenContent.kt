package app.analytics.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.cart2.AuthViewModel
import app.cart2.ShopSettingsPatchSender
import app.editor.ItemActionHandler
import app.i18n.ButtonStrings
import app.menu.LocationDraft
import app.menu.LocationInfo
import app.ui.ActionLambda

/**
 * The location dialog's page: a top bar with the location's name, a close button and the save
 * button, over the editor tabs ([ScanContent]) once [draft] has loaded, else a spinner. Save sends
 * what changed between [savedDraft] and [draft] and closes; the contact tab's archive and restore
 * actions close too.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanScreenContent(
    draft: MutableState<LocationDraft?>,
    messages: ButtonStrings,
    onClose: () -> Unit,
    loading: MutableState<Boolean>,
    savedDraft: MutableState<LocationDraft?>,
    authViewModel: AuthViewModel,
    locationInfo: LocationInfo,
    imagePicker: ActionLambda,
    assetFilenames: MutableState<Map<String, String>>,
) {
    val edited = draft.value
    val saved = savedDraft.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(locationInfo.displayName) },
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = messages.close) }
                },
                actions = {
                    // Saving needs both the loaded and the edited draft, and a name to save under.
                    TextButton(
                        onClick = {
                            if (edited != null && saved != null) {
                                authViewModel.launchAction(
                                    ShopSettingsPatchSender(saved, edited, authViewModel, locationInfo.id, onClose, null),
                                )
                            }
                        },
                        enabled = !loading.value && edited != null && saved != null && edited.name.isNotBlank(),
                        modifier = Modifier.testTag("location-save"),
                    ) {
                        Text(messages.save)
                    }
                },
            )
        },
    ) { pad ->
        if (loading.value || edited == null) {
            Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            ScanContent(
                authViewModel,
                messages,
                locationInfo,
                edited,
                { draft.value = it },
                assetFilenames.value,
                imagePicker,
                ItemActionHandler(authViewModel, locationInfo, onClose, 0),
                ItemActionHandler(authViewModel, locationInfo, onClose, 1),
                Modifier.padding(pad),
            )
        }
    }
}
