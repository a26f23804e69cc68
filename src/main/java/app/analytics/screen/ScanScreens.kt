/*
 * Hosts a location draft editor inside a dialog and adds a suspend helper for channel producers.
 * ScanScreen creates the remembered state: saved and working drafts, a loading flag, local asset
 * filenames and a picker caption. It runs SaveCoroutine once per location id and builds an image
 * picker whose result goes to ImagePickCallback. All of this is handed to ScanScreenContent inside
 * a Dialog that calls onClose when dismissed. ScanContent shows seven tabs and renders only the
 * section at the selected index, passing the draft and onDraftChange so edits go back to the
 * caller. awaitClose parks a producer coroutine until its channel closes.
 */
package app.analytics.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.cart2.AuthViewModel
import app.ui.ActionLambda
import app.editor.ImagePickCallback
import app.editor.ItemActionHandler
import app.editor.LocationEditorSections
import app.editor.SaveCoroutine
import app.editor.TabRowContent
import app.i18n.ButtonStrings
import app.menu.LocationDraft
import app.menu.LocationInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Composable
fun ScanScreen(
    authViewModel: AuthViewModel,
    locationInfo: LocationInfo,
    onClose: () -> Unit
) {
    // Read again on every recomposition rather than remembered.
    val messages = authViewModel.localizedMessages()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both drafts start as null and loading starts as true. The same holder objects are shared
    // with SaveCoroutine, the picker callback and ScanScreenContent.
    val savedDraft = remember { mutableStateOf<LocationDraft?>(null) }
    val draft = remember { mutableStateOf<LocationDraft?>(null) }
    val loading = remember { mutableStateOf(true) }
    val assetFilenames = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val imagePickerCaption = remember { mutableStateOf<String?>(null) }
    // Keyed on the id only, so the effect restarts, cancelling the previous run, when the id
    // changes, but not when other fields of locationInfo change. The constructed object is invoked
    // with the effect's own CoroutineScope.
    LaunchedEffect(locationInfo.id) {
        SaveCoroutine(
            authViewModel,
            locationInfo,
            draft,
            savedDraft,
            loading,
        )(this)
    }
    // A new callback object is built on each recomposition; the launcher uses the most recent one
    // when a picked file comes back.
    val pickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        ImagePickCallback(
            context,
            imagePickerCaption,
            scope,
            authViewModel,
            locationInfo,
            assetFilenames,
            draft,
        )
    )
    val imagePickerLauncher = ActionLambda(pickerLauncher, 7, imagePickerCaption)
    // With default DialogProperties, a back press or a tap outside the dialog calls onClose.
    Dialog(onDismissRequest = onClose, properties = DialogProperties()) {
        ScanScreenContent(
            draft,
            messages,
            onClose,
            loading,
            savedDraft,
            authViewModel,
            locationInfo,
            imagePickerLauncher,
            assetFilenames,
        )
    }
}

@Composable
fun ScanContent(
    authViewModel: AuthViewModel,
    messages: ButtonStrings,
    locationInfo: LocationInfo,
    draft: LocationDraft,
    onDraftChange: (LocationDraft) -> Unit,
    localAssets: Map<String, String>,
    imagePicker: ActionLambda,
    onPickImage: ItemActionHandler?,
    onPlayVideo: ItemActionHandler?,
    modifier: Modifier
) {
    // Plain remember, so the chosen tab goes back to 0 if this composable leaves the composition
    // and is recreated.
    var selectedTab by remember { mutableIntStateOf(0) }
    // The order of this list must match the indices in the when below, or a tab will open the
    // wrong section.
    val tabs = listOf(
        messages.editorTabs.contact,
        messages.editorTabs.details,
        messages.editorTabs.features,
        messages.editorTabs.media,
        messages.editorTabs.services,
        messages.editorTabs.socialLinks,
        messages.editorTabs.filterableOptions,
    )
    Column(modifier = modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selectedTab) {
            TabRowContent(tabs = tabs, selectedTab = selectedTab, onTabSelected = { selectedTab = it })
        }
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Section for the selected tab
            when (selectedTab) {
                // For example, tapping the fourth tab sets selectedTab to 3 and shows
                // mediaSection, the only section given localAssets and imagePicker. Only the
                // contact section gets onPickImage and onPlayVideo.
                0 -> LocationEditorSections.contactSection(messages, draft, onDraftChange, authViewModel, locationInfo, onPickImage, onPlayVideo)
                1 -> LocationEditorSections.detailsSection(messages, draft, onDraftChange, authViewModel)
                2 -> LocationEditorSections.featuresSection(messages, draft, onDraftChange)
                3 -> LocationEditorSections.mediaSection(messages, draft, onDraftChange, authViewModel, locationInfo, localAssets, imagePicker)
                4 -> LocationEditorSections.servicesSection(messages, draft, onDraftChange)
                5 -> LocationEditorSections.socialLinksSection(messages, draft, onDraftChange)
                6 -> LocationEditorSections.filterableOptionsSection(messages, draft, onDraftChange, authViewModel, locationInfo)
            }
            // This 56 dp spacer sits inside the scrolled column, so it scrolls after the last
            // field of every section.
            EmptyBox(Modifier.height(56.dp))
        }
    }
}

// Suspends until the channel is closed, then runs block (also on failure or cancellation).
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Throws IllegalStateException unless the caller runs as the producer's own Job, compared by
    // identity.
    check(currentCoroutineContext()[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // invokeOnClose resumes the continuation once the channel closes. If the coroutine is
        // cancelled first, the suspension throws CancellationException instead. Registering a
        // second close handler on the same channel throws IllegalStateException.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // If block itself throws, that exception leaves awaitClose in place of any cancellation
        // already under way.
        block()
    }
}
