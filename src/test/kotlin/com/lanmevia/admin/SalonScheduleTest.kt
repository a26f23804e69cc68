/*
 * Runs the salon day schedule of MainActivity against a BackendStandIn started for each test
 * instance. Before each test, the BackendRedirect property points the app at that backend, a fresh
 * account signs in, and its userprofile.json is seeded with one location, loc1 "Beauty One". After
 * each test the pending reservation id and the property are cleared and the backend is closed.
 * salon hosts the activity's ComposeView inside the test's compose rule, chooses the Salon area if
 * it is offered, and waits for the location before running the test body. The local waitFor idles
 * the main looper on every poll, so the activity's posted work runs between checks.
 */
package com.lanmevia.admin

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import app.client.BackendRedirect
import host.BackendStandIn
import host.createReservation
import host.openSockets
import host.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reservation.PendingReservation

/** The salon day schedule through MainActivity, for an owner whose profile holds one location. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SalonScheduleTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend and
     * object store.
     */
    private val backend = BackendStandIn().start()
    private lateinit var uid: String

    @Before fun signInWithALocation() {
        System.setProperty(BackendRedirect.PROPERTY, backend.url)
        val user = runBlocking { backend.signIn("salon-${System.nanoTime()}@example.org") }
        // The token's sub claim is the uid that names the user's folder in keys such as
        // data.meni/users/$uid/.
        uid = backend.claim(user.tokens.idToken, "sub")!!
        // Seeded before any activity starts, so the first profile load already finds loc1.
        put("data.meni/users/$uid/userprofile.json", """{"locations":{"loc1":{"name":"Beauty One"}}}""")
    }

    @After fun stop() {
        // PendingReservation is static, so the RV1 id set by the notification test would otherwise
        // carry into later tests.
        PendingReservation.reservationId.value = null
        System.clearProperty(BackendRedirect.PROPERTY)
        backend.close()
    }

    /** A specialist added, a reservation booked with them at 10:30, shown in their column and rejected; the labels in Russian. */
    @Test fun booksAndRejectsAReservation() = salon {
        onNodeWithTag("schedule-menu").performClick()
        onNodeWithText("Specialists").performClick()
        field("Name").performTextReplacement("Anna")
        onNodeWithText("Add").performClick()
        waitFor(hasText("Anna"))
        onNodeWithText("Close").performClick()
        onNodeWithTag("new-reservation").performClick()
        field("Time (HH:mm)").performTextReplacement("10:30")
        field("Duration, min").performTextReplacement("45")
        field("Client name").performTextReplacement("Nino")
        // The first "Not selected" chooser is opened; Anna then matches twice, and index 1 takes
        // the second match in tree order.
        onAllNodes(hasText("Not selected"))[0].performClick()
        onAllNodes(hasText("Anna"))[1].performClick()
        onNodeWithText("Create").performClick()
        waitFor(hasText("10:30"))
        // The next day shows no reservations and going back shows 10:30 again, so the booking
        // belongs to the day it was made on.
        onNodeWithTag("next-day").performClick()
        waitFor(hasText("No reservations"))
        onNodeWithTag("previous-day").performClick()
        onNodeWithText("10:30").performClick()
        onNodeWithText("Reject").performClick()
        // The sheet closes; the row's status is the one the reload read back.
        waitUntil(timeoutMillis = 30_000) { onAllNodes(hasText("Reject")).fetchSemanticsNodes().isEmpty() }
        waitFor(hasText("Cancelled"))
        // Switching from English to Russian must relabel the same Cancelled status in Russian.
        onNodeWithText("ENGLISH").performClick()
        onNodeWithText("RUSSIAN").performClick()
        waitFor(hasText("Отменена"))
    }

    /** Started from a notification with a reservation id, the schedule opens that reservation. */
    @Test fun opensTheReservationOfANotification() {
        // Today at 09:15 with the local offset, so the reservation falls on the day the schedule
        // opens on.
        val start = java.time.OffsetDateTime.now().withHour(9).withMinute(15).toString()
        put("data.meni/users/$uid/reservations.json",
            """{"locations":{"loc1":{"RV1":{"id":"RV1","start":"$start","name":"Lela","status":"confirmed"}}}}""")
        // The extra names RV1, the seeded reservation, so its sheet opens by itself and Reject is
        // there without any click.
        salon(Intent(Intent.ACTION_MAIN).putExtra(MainActivity.EXTRA_RESERVATION_ID, "RV1")) {
            waitFor(hasText("Lela"))
            onNodeWithText("Reject").assertExists()
        }
    }

    /** A reservation that the backend's own booking announces on the realtime socket shows without a reload. */
    @Test fun aBackendReservationShowsWithoutReload() = salon {
        waitUntil(timeoutMillis = 30_000) { backend.openSockets() > 0 }
        // The day's first load has landed before the booking (only the push can bring it).
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Booked at 11:40 today through the backend, not the UI; only the socket push can bring it
        // to the screen.
        backend.createReservation(uid, "loc1", "Tamar", java.time.OffsetDateTime.now().withHour(11).withMinute(40).toString())
        waitFor(hasText("11:40"))
    }

    /** The app's start creates the "reservations" channel that reservation notifications use. */
    @Test fun createsTheReservationsChannel() {
        // setup() alone is enough; the channel must exist once the activity has started.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The channel's id is "reservations" and its shown name must be "Appointments".
        assertEquals("Appointments", manager!!.getNotificationChannel("reservations")?.name)
    }

    /**
     * Stores the text as a JSON object under the key, replacing any object already there.
     */
    private fun put(key: String, text: String) {
        backend.objects[key] = BackendStandIn.StoredObject(text.toByteArray(), "application/json")
    }

    /**
     * The intent is optional, so tests can start the activity either plainly or as if from a
     * notification.
     */
    private fun salon(intent: Intent? = null, block: ComposeUiTest.() -> Unit) = runComposeUiTest {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        setContent { CompositionLocalProvider(LocalContext provides activity) { view.content?.invoke() } }
        // Either the area choice or the location appears first; Salon is clicked only if it is on
        // screen.
        waitFor(hasText("Salon") or hasText("Beauty One"))
        if (onAllNodes(hasText("Salon")).fetchSemanticsNodes().isNotEmpty()) onNodeWithText("Salon").performClick()
        waitFor(hasText("Beauty One"))
        block()
    }

    /**
     * Takes the first editable node with the label, so a label shown twice does not fail the way
     * onNode would.
     */
    private fun ComposeUiTest.field(label: String) = onAllNodes(hasSetTextAction() and hasText(label))[0]

    private fun ComposeUiTest.waitFor(matcher: SemanticsMatcher) =
        waitUntil(timeoutMillis = 30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
        }
}
