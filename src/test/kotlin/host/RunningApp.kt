package host

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import com.amplifyframework.kotlin.core.Amplify
import com.lanmevia.admin.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * MainActivity as the start command runs it: its ComposeView content in the Compose test host, with
 * the backend stand-in on this machine. [restart] starts the activity again (same backend, stored
 * preferences and sign-in).
 */
@OptIn(ExperimentalTestApi::class)
class RunningApp(val ui: ComposeUiTest, val backend: BackendStandIn) {
    /**
     * setup() takes the activity through create, start and resume.
     */
    private var controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Compose state, so replacing the activity recomposes the host.
     */
    private val current = mutableStateOf<Activity>(controller.get())

    init {
        ui.setContent {
            val activity = current.value
            // Keyed by activity, so nothing remembered for the old activity carries into the new
            // one's content.
            key(activity) {
                val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
                CompositionLocalProvider(LocalContext provides activity) { view.content?.invoke() }
            }
        }
    }

    /** The running activity. */
    val activity: MainActivity get() = controller.get()

    fun restart() {
        // The old activity is torn down before the new one is built.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        current.value = controller.get()
    }

    /** Waits (running the main looper) until [condition] holds. */
    fun waitUntil(condition: () -> Boolean) = ui.waitUntil(timeoutMillis = 30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    fun waitFor(matcher: SemanticsMatcher) = waitUntil { ui.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** Signs in on the sign-in form with an account made and confirmed with the sign-in stand-in. */
    fun signInNewAccount(email: String = "user-${System.nanoTime()}@example.org"): String {
        runBlocking {
            Amplify.Auth.signUp(email, "secret-123")
            Amplify.Auth.confirmSignUp(email, emailedCode(email))
        }
        waitFor(hasTestTag("sign-in-email"))
        ui.onNodeWithTag("sign-in-email").performTextReplacement(email)
        ui.onNodeWithTag("sign-in-password").performTextReplacement("secret-123")
        ui.onNodeWithTag("sign-in-submit").performClick()
        // After sign-in the mode chooser offers "Restaurant".
        waitFor(hasText("Restaurant"))
        return email
    }

    /** In the Restaurant area: the Locations tab, where a location named [name] is added through its dialog. */
    fun addLocation(name: String) {
        waitFor(hasText("Locations"))
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasTestTag("add-location"))
        ui.onNodeWithTag("add-location").performClick()
        waitFor(hasText("Location name"))
        // The editable node, not the dialog's other "Location name" text.
        ui.onNode(hasText("Location name") and hasSetTextAction()).performTextReplacement(name)
        ui.onNodeWithText("Confirm").performClick()
        waitFor(hasText(name))
    }
}

/** Runs [block] on MainActivity with a fresh backend stand-in, then signs out and stops the backend. */
@OptIn(ExperimentalTestApi::class)
fun runApp(block: RunningApp.() -> Unit) {
    val backend = BackendStandIn().start()
    // Set before RunningApp builds the first activity.
    System.setProperty(app.client.BackendRedirect.PROPERTY, backend.url)
    try {
        runComposeUiTest { RunningApp(this, backend).block() }
    } finally {
        // Signed out so the next test starts on the sign-in form; a failing sign-out does not hide
        // the test's own result.
        runBlocking { runCatching { Amplify.Auth.signOut() } }
        backend.close()
    }
}

/** The confirmation code that the sign-in stand-in "mailed": it is written to the log. */
fun emailedCode(address: String): String =
    ShadowLog.getLogsForTag("AmplifyAuth").map { it.msg }.last { address in it }
        .let { Regex("""(\d{6})""").find(it.substringAfter(address))!!.value }
