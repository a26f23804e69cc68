/*
 * Opens the Account tab of a new account and toggles the background-mode switch. Robolectric's
 * records of started and stopped services are used to check that DeviceKeepAliveService follows
 * the switch. openAccount waits until the switch exists, so it is called again after the restart.
 */
package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.lanmevia.device.DeviceKeepAliveService
import host.RunningApp
import host.runApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsTest {
    private fun RunningApp.openAccount() {
        waitFor(hasTestTag("nav-account"))
        ui.onNodeWithTag("nav-account").performClick()
        waitFor(hasTestTag("device-settings-background-mode"))
    }

    /** The background switch starts and stops the keep-alive service; its choice survives a restart. */
    @Test fun backgroundModeRunsTheKeepAliveService() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        openAccount()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The tap by its click action: lower on the tab, the switch can lie under the voice button.
        val switch = { ui.onNodeWithTag("device-settings-background-mode").performSemanticsAction(SemanticsActions.OnClick) }
        // The first tap stops the service, which shows that background mode starts out on.
        switch()
        assertEquals(DeviceKeepAliveService::class.java.name, app.nextStoppedService.component?.className)
        // The second tap starts the service again.
        switch()
        assertEquals(DeviceKeepAliveService::class.java.name, app.nextStartedService.component?.className)
        // A third tap turns the switch off before the restart, so assertIsOff afterwards shows the
        // off choice was kept.
        switch()
        restart()
        openAccount()
        ui.onNodeWithTag("device-settings-background-mode").assertIsOff()
    }
}
