package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import host.runApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choices that must survive restart(): the work mode and the added locations.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WorkModeAndLocationsTest {
    /** The chosen work mode is kept: started again, the app opens the Restaurant area directly. */
    @Test fun theChosenModeIsKept() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        waitFor(hasText("Locations"))
        restart()
        waitFor(hasText("Locations"))
        // The mode chooser must not show again after restart.
        ui.onAllNodes(hasText("Choose how you'll use this device")).assertCountEquals(0)
    }

    /** Locations added by name are listed by name, and again after the app is started again. */
    @Test fun addedLocationsAreListedByName() = runApp {
        signInNewAccount()
        ui.onNodeWithText("Restaurant").performClick()
        addLocation("Harbour Street")
        addLocation("Old Town")
        // Sign-in and stored data survive restart(); the locations are read back.
        restart()
        waitFor(hasText("Locations"))
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasText("Harbour Street"))
        waitFor(hasText("Old Town"))
    }
}
