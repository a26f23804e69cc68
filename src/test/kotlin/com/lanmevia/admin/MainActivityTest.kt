/*
 * Starts MainActivity directly under Robolectric, without the runApp host. One test re-hosts the
 * activity's Compose content inside the test's compose rule and waits for the sign-in form. The
 * other sets up the activity twice with a reservation-id extra and reads PendingReservation's
 * shared value, which outlives each activity.
 */
package com.lanmevia.admin

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.runComposeUiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reservation.PendingReservation

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Started as the start command starts it, the app shows the auth gate's sign-in form. */
    @Test fun opensOnTheSignInScreen() = runComposeUiTest {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first child of the content view is the activity's ComposeView; its content lambda is
        // replayed in setContent with LocalContext set to the activity, so the rule's semantics
        // tree holds the activity's UI.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        setContent { CompositionLocalProvider(LocalContext provides activity) { view.content?.invoke() } }
        waitUntil(timeoutMillis = 30_000) {
            // Each poll idles the main looper so work posted by the activity runs before the tree
            // is checked.
            shadowOf(Looper.getMainLooper()).idle()
            onAllNodes(androidx.compose.ui.test.hasTestTag("sign-in-email")).fetchSemanticsNodes().isNotEmpty()
        }
        onNodeWithTag("sign-in-password").assertExists()
        onNodeWithTag("sign-in-submit").assertExists()
    }

    /** A notification's reservation id is kept for the schedule; a blank one is not. */
    @Test fun keepsANonBlankReservationIdFromTheIntent() {
        // The value is shared across activities, so it is cleared first; otherwise the blank-id
        // check could pass or fail on a leftover.
        PendingReservation.reservationId.value = null
        start("   ")
        assertNull(PendingReservation.reservationId.value)
        start("res-42")
        assertEquals("res-42", PendingReservation.reservationId.value)
    }

    /**
     * Builds a fresh activity with ACTION_MAIN and the id extra; setup() takes it through create,
     * start and resume.
     */
    private fun start(id: String) {
        val intent = Intent(Intent.ACTION_MAIN).putExtra(MainActivity.EXTRA_RESERVATION_ID, id)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }
}
