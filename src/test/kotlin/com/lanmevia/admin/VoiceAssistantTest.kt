package com.lanmevia.admin

import android.Manifest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.admin.viewModel
import app.voice.VoiceController
import app.voice.VoicePhase
import com.amplifyframework.kotlin.auth.InMemoryUserPool
import host.DeviceSpeechRecognizer
import host.DeviceSpeechRecognizerImpl
import host.DeviceTextToSpeech
import host.RunningApp
import host.readJson
import host.runApp
import host.writeJson
import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech

/** The voice assistant of the Restaurant area: typed and spoken admin commands, the spoken replies. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSpeechRecognizer::class, DeviceSpeechRecognizerImpl::class, DeviceTextToSpeech::class])
class VoiceAssistantTest {
    /**
     * Set by openMenu(); keys the profile path that dish() reads.
     */
    private lateinit var uid: String

    /** Signed in (microphone granted) with a location and the [dishes] in category Mains, on the Menu tab. */
    private fun RunningApp.openMenu(vararg dishes: String) {
        // Granted before the menu opens, so the microphone needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The pool's userId for the signed-in address keys the user's profile.
        uid = InMemoryUserPool.find(signInNewAccount())!!.userId
        // Dishes get ids d0, d1, …, price 10 and their list position as sort order.
        backend.writeJson("data.meni/users/$uid/userprofile.json", buildJsonObject {
            putJsonObject("locations") { putJsonObject("loc-1") { put("name", "Harbour Street") } }
            putJsonObject("menu-items") {
                putJsonObject("c1") { put("type", "group"); put("id", "c1"); put("name", "Mains"); put("sortOrder", 1) }
                dishes.forEachIndexed { i, name ->
                    putJsonObject("d$i") { put("type", "item"); put("id", "d$i"); put("name", name); put("categoryId", "c1"); put("price", 10); put("sortOrder", i) }
                }
            }
        })
        ui.onNodeWithText("Restaurant").performClick()
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasText("Harbour Street"))
        ui.onNodeWithText("Menu").performClick()
        waitFor(hasText("Mains"))
    }

    /** Taps the microphone; with nothing heard, opens the card's text field, types [command] and sends it. */
    private fun RunningApp.say(command: String?) {
        // The text field stays open after the first command, so later calls skip the microphone.
        if (ui.onAllNodes(hasTestTag("voice-text")).fetchSemanticsNodes().isEmpty()) {
            ui.onNodeWithTag("voice-mic").performClick()
            // With no command, what the recogniser hears is sent; nothing is typed.
            if (command == null) return
            waitFor(hasText("Hold or tap to speak"))
            ui.onNodeWithText("Hold or tap to speak").performClick()
            waitFor(hasTestTag("voice-text"))
        }
        ui.onNodeWithTag("voice-text").performTextReplacement(command!!)
        ui.onNodeWithTag("voice-send").performClick()
    }


    private fun spoken(): List<String> =
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { Shadow.extract<ShadowTextToSpeech>(it).spokenTextList }.orEmpty()

    private fun RunningApp.dish(name: String): JsonObject? =
        (backend.readJson("data.meni/users/$uid/userprofile.json")!!["menu-items"] as JsonObject).values
            .map { it as JsonObject }.firstOrNull { it["name"].toString() == "\"$name\"" }

    /** A typed "add dish" command, confirmed, adds the dish with its price to the menu. */
    @Test fun typedCommandAddsADish() = runApp {
        openMenu()
        say("add dish Pizza 12")
        waitFor(hasText("Add Pizza for 12?"))
        ui.onNodeWithText("Do it").performClick()
        waitFor(hasText("Pizza"))
        // The price is stored as a JSON number 12.0, not 12.
        assertEquals("12.0", dish("Pizza")!!["price"].toString())
        // The exact sequence: the confirmation question, then "Done".
        waitUntil { spoken() == listOf("Add Pizza for 12?", "Done") }
    }

    /** Each reply is spoken to its end, which brings the assistant back to idle for the next one. */
    @Test fun repliesAreSpokenInARow() = runApp {
        openMenu()
        // The assistant's state is read straight from the controller the view model holds.
        val voice = MainActivity.viewModel(activity).speechHolderRef.value as VoiceController
        for ((i, command) in listOf("hello", "sing").withIndex()) {
            say(command)
            // After the i-th command, i + 1 replies have been spoken in all.
            waitUntil { spoken().size == i + 1 }
            // A command sent before the reply ends and the phase returns to Idle would not start a
            // new turn.
            waitUntil { voice.getState().value.phase == VoicePhase.Idle }
        }
        assertEquals(listOf("Sorry, I can't do \"hello\".", "Sorry, I can't do \"sing\"."), spoken())
    }

    /** A command the recogniser hears is sent and applied like a typed one. */
    @Test fun spokenCommandIsApplied() = runApp {
        val heard = File.createTempFile("speech", ".txt").apply { writeText("add dish Soup 7") }
        System.setProperty(DeviceSpeechRecognizer.TEXT_PROPERTY, heard.path)
        try {
            openMenu()
            say(null)
            waitFor(hasText("Add Soup for 7?"))
            ui.onNodeWithText("Do it").performClick()
            waitFor(hasText("Soup"))
        } finally {
            System.clearProperty(DeviceSpeechRecognizer.TEXT_PROPERTY)
        }
    }

    /** Two dishes match the command: both are offered, and the chosen one goes on the stop list. */
    @Test fun chosenCandidateIsApplied() = runApp {
        openMenu("Pizza Margherita", "Pizza Pepperoni", "Salad")
        say("stop list pizza")
        // Each dish shows in the menu and, as a candidate, on the voice card.
        waitFor(hasText("Which dish?"))
        // Each candidate appears twice: once in the menu, once on the voice card.
        for (name in listOf("Pizza Margherita", "Pizza Pepperoni")) ui.onAllNodes(hasText(name)).assertCountEquals(2)
        // A candidate's tag carries the dish's name.
        ui.onNodeWithTag("voice-choice-Pizza Pepperoni").performClick()
        waitFor(hasText("Do it"))
        ui.onNodeWithText("Do it").performClick()
        waitUntil { dish("Pizza Pepperoni")!!["stoplist"].toString() == "true" }
        // The other dish has no "stoplist" key at all.
        assertEquals(null, dish("Pizza Margherita")!!["stoplist"])
    }
}
