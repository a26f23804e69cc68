/*
 * Builds the Compose voice panel around a VoiceController. SessionContent collects the
 * controller's state, prepares the controller on entry and releases it on exit, and asks for
 * RECORD_AUDIO before starting. While the phase is not Idle or a message is non-blank, a bottom
 * card slides in with ProgressCard, which nests ResultContent and a collapsible text field.
 * Otherwise ConnectionStatus shows a floating mic button. Taps are forwarded as calls on the
 * controller, and the panel recomposes from each new ViewState. LevelMeter draws an animated row
 * of bars from a level value.
 */
package app.orders.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.voice2.VoiceStrings
import app.localization.voiceStrings
import app.voice.ViewState
import app.voice.VoiceController
import app.voice.VoicePhase

/**
 * Listening switches both the container color to the error color and the icon to Stop; every other
 * phase shows Mic on the primary color. label doubles as the icon's content description, and
 * action runs on each tap with no phase check here.
 */
@Composable
fun ConnectionStatus(
    phase: VoicePhase,
    action: () -> Unit,
    label: String,
    modifier: Modifier,
) {
    val color = if (phase == VoicePhase.Listening) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.primary
    }

    FloatingActionButton(
        onClick = action,
        modifier = modifier,
        containerColor = color,
    ) {
        Icon(
            imageVector = if (phase == VoicePhase.Listening) Icons.Filled.Stop else Icons.Filled.Mic,
            contentDescription = label,
        )
    }
}

@Composable
fun SessionContent(
    session: VoiceController,
    locale: String,
    modifier: Modifier,
) {
    val state by session.state.collectAsState()
    // VoiceStrings is rebuilt only when locale changes; recompositions with the same locale reuse
    // the cached instance.
    val strings = remember(locale) { voiceStrings(locale) }
    val context = LocalContext.current

    // The callback starts the session only when permission is granted. A denial leaves the
    // controller untouched, so nothing else happens here.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            session.start()
        }
    }

    // Keyed on the flag, so the request fires when permissionRequested becomes true. A value that
    // stays true across emissions does not relaunch it, and null or false skips it.
    LaunchedEffect(state.permissionRequested) {
        if (state.permissionRequested == true) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    // Release runs when this composable leaves composition or the controller instance changes. It
    // gets the same context as prepare, so the two calls stay paired per controller.
    DisposableEffect(session) {
        onDispose {
            session.release(context)
        }
    }

    // Runs once per controller instance. A new controller disposes the old one through the effect
    // above and prepares the new one here.
    LaunchedEffect(session) {
        session.prepare(context)
    }

    Box(modifier = modifier.fillMaxSize()) {
        // the card is shown while a session is running or a message is pending
        val visible = state.phase != VoicePhase.Idle || !state.message.isNullOrBlank()

        // Both animations offset by the full card height, so the card enters from just below the
        // bottom edge and leaves to the same place.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // Cancel is passed as the primary action, and it runs when the card's toggle closes
            // the text field.
            ProgressCard(state, strings, session) { session.cancel() }
        }

        // The card and the mic button are never shown together; the button appears only when the
        // card's visibility condition is false.
        if (!visible) {
            ConnectionStatus(
                phase = state.phase,
                action = {
                    if (state.phase == VoicePhase.Listening) {
                        session.stop()
                    } else if (
                        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        session.start()
                    } else {
                        // Without permission, starting waits for the launcher callback above,
                        // which calls start only after a grant.
                        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                },
                label = strings.micLabel,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp).testTag("voice-mic"),
            )
        }
    }
}

/**
 * Draws nothing until state.result is set. It then shows exactly one action area, chosen in this
 * order: non-empty choices (pick one or cancel), then non-empty suggestions (pick one or retry),
 * then a Confirm/Cancel pair. A null list counts as empty, so a result with neither list gets
 * Confirm/Cancel.
 */
@Composable
fun ResultContent(
    state: ViewState,
    strings: VoiceStrings,
    session: VoiceController,
) {
    val result = state.result ?: return

    Column(modifier = Modifier.fillMaxWidth()) {
        // Blank or whitespace-only messages are dropped, and the 10 dp spacer appears only under a
        // shown message.
        val message = state.message?.takeUnless { it.isBlank() }
        if (message != null) {
            Text(text = message, style = MaterialTheme.typography.bodyLarge)
            Spacer(modifier = Modifier.height(10.dp))
        }

        val choices = result.choices
        if (!choices.isNullOrEmpty()) {
            Text(text = strings.choicesTitle, style = MaterialTheme.typography.labelMedium)
            Spacer(modifier = Modifier.height(6.dp))
            for (choice in choices) {
                // Each tag is built from the choice title, so choices with equal titles share a
                // test tag.
                OutlinedButton(
                    onClick = { session.selectChoice(choice) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp).testTag("voice-choice-" + choice.title),
                ) {
                    Text(text = choice.title)
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            TextButton(onClick = { session.cancel() }) {
                Text(text = strings.cancel)
            }
        } else {
            val suggestions = result.suggestions
            if (!suggestions.isNullOrEmpty()) {
                Text(text = strings.suggestionsTitle, style = MaterialTheme.typography.labelMedium)
                Spacer(modifier = Modifier.height(6.dp))
                for (suggestion in suggestions) {
                    OutlinedButton(
                        onClick = { session.selectSuggestion(suggestion) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 2.dp),
                    ) {
                        Text(text = suggestion.title)
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                TextButton(onClick = { session.retry() }) {
                    Text(text = strings.retry)
                }
            } else {
                // Both buttons take weight 1f, so they split the row width equally after the 10 dp
                // gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Button(
                        onClick = { session.confirm() },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = strings.confirm)
                    }
                    OutlinedButton(
                        onClick = { session.cancel() },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = strings.cancel)
                    }
                }
            }
        }
    }
}

/**
 * expanded and draft are remembered locally, so they reset when the card leaves composition. The
 * controller sees typed text only through submitText.
 */
@Composable
fun ProgressCard(
    state: ViewState,
    strings: VoiceStrings,
    session: VoiceController,
    primaryAction: () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    var draft by remember { mutableStateOf("") }
    // Only the top corners are rounded, so the card sits flush against the bottom edge it slides
    // from.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 3.dp,
        shadowElevation = 8.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            ResultContent(state, strings, session)
            // The field exists only while expanded, but draft is held outside it, so text typed
            // before collapsing is still there when the field reopens.
            if (expanded) {
                OutlinedTextField(
                    value = draft,
                    onValueChange = { draft = it },
                    modifier = Modifier.fillMaxWidth().testTag("voice-text"),
                )
                // Send hands the current draft to the controller and clears it; the field stays
                // open.
                TextButton(onClick = { session.submitText(draft); draft = "" }, modifier = Modifier.testTag("voice-send")) { Text(text = strings.send) }
            }
            // One tap toggles the text field; closing it also runs primaryAction.
            TextButton(
                onClick = {
                    expanded = !expanded
                    if (!expanded) primaryAction()
                },
            ) {
                // The toggle reuses micLabel as its caption.
                Text(text = strings.micLabel)
            }
        }
    }
}

/**
 * The level is clamped to 0..10 and animated toward its new value, then drawn as 16 bars whose
 * height multiplier cycles 1, 2, 3, 4 by index.
 */
@Composable
fun LevelMeter(level: Float) {
    val rms by animateFloatAsState(targetValue = level.coerceIn(0f, 10f), label = "rms")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(16) { index ->
            val multiplier = 1 + (index % 4)
            // Example: rms 2 at index 3 gives a multiplier of 4, so 2*4*2.2+4 = 21.6 dp. rms 10 at
            // index 1 gives 48, which is clamped to the 28 dp row height. rms 0 always gives 4 dp.
            val barHeight = (rms * multiplier * 2.2f + 4f).coerceIn(4f, 28f)
            // Alpha runs from 0.6 at rms 0 up to 1.0 at rms 10.
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(barHeight.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = rms / 25f + 0.6f)),
            )
        }
    }
}

/** This file's voice panel in the compiled style, as app.ui.MenuContent calls it. */
object VoiceComposables {
    /** [SessionContent] as the voice bar under every tab; a null [modifier] is the plain Modifier. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun VoiceBar(
        controller: VoiceController,
        locale: String,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { SessionContent(controller, locale, modifier ?: Modifier) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
