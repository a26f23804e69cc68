// The start command's host (Android and the screen are the host's part here): starts the backend
// stand-in (host/BackendStandIn.kt) and points the app's hosts at it, boots Robolectric,
// starts the app's activity, composes the content that the activity set on its ComposeView in the
// desktop Compose test host, then runs user actions read from a file, one a line, printing the texts
// on screen after each. Run through start.sh (README, "Starting the app"); not part of the test suite.
import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.runComposeUiTest
import host.addProduct
import host.addSalon
import host.addShop
import host.callWaiter
import host.createOrder
import host.createReservation
import host.ordersDown
import host.setOrderGuest
import java.io.File
import kotlin.time.Duration
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@OptIn(ExperimentalTestApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.DeviceSpeechRecognizer::class, host.DeviceSpeechRecognizerImpl::class, host.DeviceTextToSpeech::class])
class AppHost {
    private lateinit var backend: host.BackendStandIn

    @Test
    fun run() {
        // Read a line at a time, so that actions piped in (start.sh without a file) can follow the output.
        val actions = File(System.getProperty("actions") ?: error("-Dactions=<file> is required")).bufferedReader().lineSequence()
        // The app's backend: the in-memory stand-in on this machine, which the app's hosts point at.
        backend = host.BackendStandIn().start()
        System.setProperty(app.client.BackendRedirect.PROPERTY, backend.url)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(System.getProperty("activity", "com.lanmevia.admin.MainActivity")) as Class<Activity>
        // `restart` ends the activity and starts a new one in the same process, with the same backend,
        // stored preferences and sign-in, as when the app is started again on the device.
        // A picture for the camera (-Dcamera.image, the camera stand-in): the run grants the camera.
        if (System.getProperty("camera.image") != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        }
        // The microphone (the speech recogniser stand-in, -Dspeech.text): the run grants it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        var controller = Robolectric.buildActivity(type).setup()
        val current = mutableStateOf(controller.get())
        // A session lasts as long as its actions: no test timeout (runTest's default ends it after a minute).
        runComposeUiTest(testTimeout = Duration.INFINITE) {
            setContent {
                val activity = current.value
                key(activity) {
                    val view = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as ComposeView
                    CompositionLocalProvider(LocalContext provides activity) { view.content?.invoke() }
                }
            }
            settle()
            for (line in actions.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("//") }) {
                println("> $line")
                runCatching {
                    if (line == "restart") {
                        controller.pause().stop().destroy()
                        controller = Robolectric.buildActivity(type).setup()
                        current.value = controller.get()
                    } else if (line.startsWith("pick ")) pick(controller.get(), File(line.substringAfter(' ')))
                    // A tapped reservation notification: the running activity gets a new intent with the reservation id.
                    else if (line.startsWith("notification ")) controller.newIntent(
                        android.content.Intent(controller.get(), type).addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(com.lanmevia.admin.MainActivity.EXTRA_RESERVATION_ID, line.substringAfter(' '))
                    )
                    else act(line, current.value)
                }.onFailure { println("! ${it.message?.lineSequence()?.first()}") }
                settle()
                if (!line.startsWith("shot ")) printScreen()
            }
        }
        backend.close()
    }

    /**
     * Runs what the app posted to Android's main looper (view-model work) and lets Compose catch up,
     * until the texts on screen stay the same for a few rounds (the app's background work, such as
     * the session check behind the first screen, has landed) or about 2.5 s have passed.
     */
    private fun ComposeUiTest.settle() {
        var last: List<String>? = null
        var same = 0
        repeat(50) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            waitForIdle()
            val now = texts()
            if (now.isNotEmpty() && now == last) { if (++same >= 3) return } else same = 0
            last = now
            Thread.sleep(50)
        }
    }

    private fun ComposeUiTest.act(line: String, activity: Activity) {
        val verb = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "")
        when (verb) {
            // A control partly under another (the voice button floats over the screens' own buttons)
            // can refuse a click at its centre, or the click lands on the one above (covered()); it is
            // then activated as a screen reader would. A control below the visible part of a
            // scrolling column is scrolled to first.
            "tap" -> find(rest).let { node ->
                runCatching { node.performScrollTo() }
                if (covered(node)) node.performSemanticsAction(SemanticsActions.OnClick)
                else runCatching { node.performClick() }.getOrElse { node.performSemanticsAction(SemanticsActions.OnClick) }
            }
            "type" -> typeInto(rest)
            // The topmost window (a dialog or popup when one is open) gets the key; with none open,
            // the system back goes to the activity (its back dispatcher, where BackHandler listens).
            "back" -> onAllNodes(isRoot()).let { roots ->
                val count = roots.fetchSemanticsNodes().size
                if (count > 1) roots[count - 1].performKeyInput { pressKey(Key.Escape) }
                else (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            }
            "wait" -> { Thread.sleep(rest.toLong()); mainClock.advanceTimeBy(rest.toLong()) }
            // Lists compose only the rows on screen: scroll the first list that holds the text to it.
            "scroll" -> onAllNodes(hasScrollToNodeAction()).let { lists ->
                val n = lists.fetchSemanticsNodes().size
                (0 until n).firstOrNull { runCatching { lists[it].performScrollToNode(hasText(rest, substring = true)) }.isSuccess }
                    ?: error("no list holds '$rest'")
            }
            "screen" -> Unit
            "shot" -> {
                val bitmap = onAllNodes(isRoot())[0].captureToImage().asSkiaBitmap()
                val png = Image.makeFromBitmap(bitmap).encodeToData(EncodedImageFormat.PNG) ?: error("no PNG")
                File(rest).writeBytes(png.bytes)
                println("saved $rest")
            }
            // The backend's own setup calls (host/OrderRoutes.kt): a guest's order, a waiter call, order writes refused or not.
            "backend-order" -> rest.split(' ').let { w -> println("order " + backend.createOrder(w.dropLast(2).joinToString(" "), w[w.size - 2], w.last().toDouble())) }
            "backend-waiter" -> backend.callWaiter(rest)
            "backend-guest" -> rest.split(' ').let { w -> backend.setOrderGuest(w.first(), w.drop(1).dropLast(1).joinToString(" "), w.last()) }
            "backend-down", "backend-up" -> backend.ordersDown(verb == "backend-down")
            // host/ShopRoutes.kt: a shop (a retail location), a salon (a beauty location) and a product with its barcode, in the signed-in owner's account.
            "backend-shop" -> backend.addShop(rest)
            "backend-salon" -> backend.addSalon(rest)
            // host/SalonRoutes.kt: a guest's reservation made elsewhere, today at HH:MM in the salon named (pushed to the app's realtime socket).
            "backend-reservation" -> rest.split(' ').let { w -> println("reservation " + backend.createReservation(w.dropLast(2).joinToString(" "), w[w.size - 2], w.last())) }
            "backend-product" -> rest.split(' ').let { w -> backend.addProduct(w.dropLast(2).joinToString(" "), w[w.size - 2].toDouble(), w.last()) }
            else -> error("unknown action '$verb' (tap, type, scroll, back, wait, screen, shot, restart, pick, backend-order, backend-waiter, backend-guest, backend-down, backend-up, backend-shop, backend-salon, backend-product, backend-reservation, notification)")
        }
    }

    /**
     * `pick <file>`: the file chooser that the app opened last (a GetContent request) answers with
     * [file], as the device's picker would hand over the chosen document.
     */
    private fun pick(activity: Activity, file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no file chooser is open")
        val uri = android.net.Uri.fromFile(file.absoluteFile)
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        // The chooser always answers RESULT_OK with a file: URI whose stream is registered on the
        // content resolver. The device's picker can also be cancelled, and it hands over a
        // content: URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, android.content.Intent().setData(uri))
    }

    /**
     * `#tag` names a test tag, `[ ]` / `[x]` a check box; anything else is a text shown on the node
     * (exact first, then a part).
     */
    private fun ComposeUiTest.find(target: String): SemanticsNodeInteraction {
        val matchers = when {
            target.startsWith("#") -> listOf(hasTestTag(target.drop(1)))
            // A check box as the screen prints it: an unchecked ([ ]) or checked ([x]) one.
            target == "[ ]" || target == "[x]" -> listOf(isToggleable() and if (target == "[x]") isOn() else isOff())
            else -> listOf(hasText(target), hasText(target, substring = true))
        }
        return awaitOnScreen("nothing on screen matches '$target'") {
            listOf(false, true).firstNotNullOfOrNull { merged ->
                matchers.firstNotNullOfOrNull { matcher ->
                    onAllNodes(matcher, useUnmergedTree = merged)
                        .takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.let { topmost(it, merged) }
                }
            }
        }
    }

    /**
     * [probe] until it finds something: the app's background work (a sign-in, a load) may still be
     * bringing the screen up, so its main looper and Compose get up to 5 s to show it.
     */
    private fun <T : Any> ComposeUiTest.awaitOnScreen(failure: String, probe: () -> T?): T {
        repeat(100) {
            probe()?.let { return it }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            waitForIdle()
            Thread.sleep(50)
        }
        error(failure)
    }

    /**
     * Whether another clickable node, drawn above [target] in its window, covers the target's centre
     * (where a click lands). Semantics children come in drawing order, so the nodes after the target
     * in a walk of its window, less its own subtree, are drawn above it and are not its ancestors.
     */
    private fun ComposeUiTest.covered(target: SemanticsNodeInteraction): Boolean {
        val node = target.fetchSemanticsNode()
        val centre = node.boundsInWindow.center
        val window = generateSequence(node) { it.parent }.last().id
        var after = false
        fun above(n: SemanticsNode): Boolean {
            if (n.id == node.id) { after = true; return false }
            if (after && SemanticsActions.OnClick in n.config && centre in n.boundsInWindow) return true
            return n.children.any(::above)
        }
        return onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().filter { it.id == window }.any(::above)
    }

    /** Of the nodes found, the first in the topmost window (an open dialog or sheet), else the first. */
    private fun ComposeUiTest.topmost(nodes: SemanticsNodeInteractionCollection, unmerged: Boolean): SemanticsNodeInteraction {
        val top = mutableSetOf<Int>()
        fun walk(node: SemanticsNode) { top += node.id; node.children.forEach(::walk) }
        walk(onAllNodes(isRoot(), useUnmergedTree = unmerged).fetchSemanticsNodes().last())
        return nodes[maxOf(0, nodes.fetchSemanticsNodes().indexOfFirst { it.id in top })]
    }

    /** `type <label or #tag> <text>`: the longest leading words that name a text field are its label. */
    private fun ComposeUiTest.typeInto(rest: String) {
        val words = rest.split(' ')
        val (field, n) = awaitOnScreen("no text field named in '$rest'") {
            (words.size - 1 downTo 1).firstNotNullOfOrNull { n ->
                val target = words.take(n).joinToString(" ")
                val matcher = when {
                    target.startsWith("#") -> hasTestTag(target.drop(1))
                    // `[value]`: a field without a label, by what it holds (`[]` for an empty one).
                    target.startsWith("[") && target.endsWith("]") -> SemanticsMatcher("field holding $target") {
                        it.config.getOrNull(SemanticsProperties.EditableText)?.text == target.drop(1).dropLast(1)
                    }
                    else -> hasText(target) and hasSetTextAction()
                }
                onAllNodes(matcher).takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.let { it[0] to n }
            }
        }
        field.performTextReplacement(words.drop(n).joinToString(" "))
    }

    private fun ComposeUiTest.printScreen() {
        println(texts().joinToString("\n") { "  $it" })
    }

    /** The texts on screen, top to bottom (`[...]` is a text field's value, `[x]`/`[ ]` a checkbox). */
    private fun ComposeUiTest.texts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { texts += if (it == ToggleableState.On) "[x]" else "[ ]" }
            node.children.forEach(::walk)
        }
        // Each window in turn: the screen, then open dialogs and popups.
        onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return texts
    }
}
