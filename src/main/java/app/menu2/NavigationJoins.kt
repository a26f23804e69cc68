package app.menu2

import app.cart2.AuthViewModel
import app.voice.VoiceController

// The view-model loads EventCollector (case 0) starts when a navigation event opens a tab: what the
// tab bar loads for the same tab ([onTabOpened], as NavTabSelector).

internal fun AuthViewModel.loadLabels() = onTabOpened(ScreenTab.Labels)

/**
 * The same onTabOpened call the tab bar makes, so a navigation event and a tap load a tab alike;
 * Menu and Orders have no load here.
 */
internal fun AuthViewModel.loadCodes() = onTabOpened(ScreenTab.Codes)

internal fun AuthViewModel.loadLocations() = onTabOpened(ScreenTab.Locations)

internal fun AuthViewModel.loadAccount() = onTabOpened(ScreenTab.Account)

/** [VoiceController.startListening] as EventCollector (case 2) calls it, with the controller first. */
internal fun VoiceController.Companion.startListening(controller: VoiceController) = controller.startListening()
