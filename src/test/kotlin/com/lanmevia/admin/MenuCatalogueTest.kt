/*
 * Drives the app under Robolectric inside runApp, whose RunningApp receiver gives the helpers ui,
 * backend, waitFor and restart. Each test signs in a new in-memory account and reaches the Menu
 * tab by tapping visible texts and test tags. It then checks both the screen and the JSON objects
 * the fake backend holds. openMenu must come first in every test, since it sets uid, from which
 * the stored paths are built. Restarts check what the app keeps, and closing the backend checks
 * what it shows offline.
 */
package com.lanmevia.admin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.amplifyframework.kotlin.auth.InMemoryUserPool
import host.RunningApp
import host.readJson
import host.runApp
import host.writeJson
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The restaurant area's menu catalogue and dish editor, through MainActivity as the start command runs it. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MenuCatalogueTest {
    /**
     * Set by openMenu. Reading it before openMenu has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uid: String

    /** Signs in (with one location stored as the app reads its locations, or none) and opens the Menu tab. */
    private fun RunningApp.openMenu(withLocation: Boolean = true) {
        // The !! fails the test at once if the in-memory pool has no record for the new account.
        uid = InMemoryUserPool.find(signInNewAccount())!!.userId
        // The profile goes straight into the fake backend before the Restaurant area opens, so the
        // area's first read of the user's profile can see the location.
        if (withLocation) backend.writeJson("data.meni/users/$uid/userprofile.json", buildJsonObject {
            putJsonObject("locations") { putJsonObject("loc-1") { put("name", "Harbour Street") } }
        })
        ui.onNodeWithText("Restaurant").performClick()
        waitFor(hasTestTag("menu-add-category"))
        // Without a location the caller is left on the Menu tab and must add a location itself.
        if (!withLocation) return
        // The tab bar opens each tab's screen; the location is listed once the area has read it.
        ui.onNodeWithText("Locations").performClick()
        waitFor(hasText("Harbour Street"))
        ui.onNodeWithText("Menu").performClick()
        waitFor(hasTestTag("menu-add-category"))
    }


    /**
     * Waiting for the cat-menu-<name> tag makes sure the category row exists before the next step.
     * The tag is built from the name, so two categories with one name share a tag.
     */
    private fun RunningApp.addCategory(name: String) {
        ui.onNodeWithTag("menu-add-category").performClick()
        waitFor(hasTestTag("category-name"))
        ui.onNodeWithTag("category-name").performTextReplacement(name)
        ui.onNodeWithText("Add").performClick()
        waitFor(hasTestTag("cat-menu-$name"))
    }

    /** Opens the menu behind [tag] and taps its [entry]. */
    private fun RunningApp.menu(tag: String, entry: String) {
        ui.onNodeWithTag(tag).performClick()
        waitFor(hasText(entry))
        ui.onNodeWithText(entry).performClick()
    }

    /**
     * Leaves the editor open and unsaved on its Pricing tab, so a test can visit more tabs before
     * tapping dish-save.
     */
    private fun RunningApp.newDish(category: String, name: String, price: String) {
        menu("cat-menu-$category", "Add dish")
        waitFor(hasTestTag("dish-save"))
        ui.onNodeWithText("Name").performTextReplacement(name)
        ui.onNodeWithText("Pricing").performClick()
        waitFor(hasTestTag("base-price"))
        ui.onNodeWithTag("base-price").performTextReplacement(price)
    }

    /** Categories and a dish are made, moved and deleted, and kept across a restart; no location is needed. */
    @Test fun menuIsEditedAndKept() = runApp {
        openMenu(withLocation = false)
        addCategory("Soups")
        addCategory("Drinks")
        // The dish editor saves to a location's menu: one is added in the Locations tab.
        addLocation("Main Hall")
        ui.onNodeWithText("Menu").performClick()
        newDish("Soups", "Borscht", "12.5")
        ui.onNodeWithTag("dish-save").performClick()
        // The price typed as 12.5 is shown with two decimals, as 12.50.
        waitFor(hasText("12.50 GEL"))
        menu("dish-menu-Borscht", "Move to category")
        waitFor(hasTestTag("move-to-Drinks"))
        ui.onNodeWithTag("move-to-Drinks").performClick()
        // The dish survives its old category's deletion only if the move was stored first.
        waitUntil { backend.objects.keys.count { it.endsWith(".menu-item.update.json") } == 2 }
        menu("cat-menu-Soups", "Delete category")
        // Waits until no node shows Soups, that is, until the deletion has reached the screen.
        waitUntil { ui.onAllNodes(hasText("Soups")).fetchSemanticsNodes().isEmpty() }
        // After the restart, the checks below see what was stored rather than what was held on
        // screen.
        restart()
        waitFor(hasText("Borscht"))
        ui.onAllNodes(hasText("Soups")).assertCountEquals(0)
        val dish = backend.readJson("data.meni/users/$uid/userprofile.json")!!["menu-items"] as JsonObject
        // The names are compared in the stored object's key order, so Drinks must come before
        // Borscht, and Soups must no longer be in menu-items.
        assertEquals(listOf("Drinks", "Borscht"), dish.values.map { ((it as JsonObject)["name"] as JsonPrimitive).content })
    }

    /** The editor saves the name's translation, the sold-out switch and a picked photo improved by AI. */
    @Test fun dishEditorSavesTranslationStoplistAndPhoto() = runApp {
        openMenu()
        addCategory("Soups")
        newDish("Soups", "Borscht", "9")
        ui.onNodeWithText("Basics").performClick()
        ui.onNodeWithText("Name (EN)").performTextReplacement("Beet soup")
        ui.onNodeWithText("Availability").performClick()
        waitFor(hasTestTag("dish-86"))
        ui.onNodeWithTag("dish-86").performClick()
        // Each restock button does what its text says: "Back in stock" clears the switch (and hides
        // the buttons), "Until end of day" keeps the dish sold out to 23:59:59 today.
        waitFor(hasText("Back in stock"))
        ui.onNodeWithText("Back in stock").performClick()
        // Waiting for the end-of-day button to vanish confirms that Back in stock cleared the
        // switch before it is turned on again.
        waitUntil { ui.onAllNodes(hasText("Until end of day")).fetchSemanticsNodes().isEmpty() }
        ui.onNodeWithTag("dish-86").performClick()
        waitFor(hasText("Until end of day"))
        ui.onNodeWithText("Until end of day").performClick()
        ui.onNodeWithText("Photo").performClick()
        waitFor(hasTestTag("pick-photo"))
        ui.onNodeWithTag("pick-photo").performClick()
        // A real 4×4 PNG gives the uploaded photo actual bytes for the final non-empty check.
        val png = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://photos/dish.png")
        // Registered before the result is delivered, so when the app opens the returned URI the
        // shadow resolver already serves the PNG bytes.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        // The next activity started for a result is the picker that pick-photo launched. Answering
        // it with RESULT_OK and the URI acts as a user's pick.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { backend.objects.keys.any { "/menu-photos/" in it } }
        // The AI improvement's result (derived from the uploaded photo) replaces the photo with a PNG.
        ui.onNodeWithTag("ai-improve").performClick()
        waitFor(hasText("Save"))
        // Scrolling first brings Save into view, since it may lie below the visible area.
        ui.onNodeWithText("Save").performScrollTo().performClick()
        waitUntil { backend.objects.keys.any { it.endsWith("/original.png") } }
        ui.onNodeWithTag("dish-save").performClick()
        waitFor(hasText("Beet soup"))
        waitFor(hasText("9.00 GEL · Sold out now"))
        // single fails the test unless exactly one PNG lies under the user's menu-photos folder.
        val photo = backend.objects.keys.single { it.startsWith("data.meni/users/$uid/menu-photos/") && it.endsWith(".png") }
        val dishId = photo.split('/')[4]
        val dish = backend.readJson("data.meni/users/$uid/menu-items/$dishId.menu-item.json")!!
        assertEquals("Beet soup", ((dish["nameTranslations"] as JsonObject)["en"] as JsonPrimitive).content)
        assertEquals("true", (dish["stoplist"] as JsonPrimitive).content)
        val until = Instant.parse((dish["stoplistUntil"] as JsonPrimitive).content)
        // The stored instant is converted to local time in the system zone, which must equal today
        // at 23:59:59.
        assertEquals(LocalDate.now().atTime(23, 59, 59), LocalDateTime.ofInstant(until, ZoneId.systemDefault()))
        assertEquals(photo.substringAfter("/$uid/"), (dish["imagePath"] as JsonPrimitive).content)
        assertTrue(backend.objects.getValue(photo).bytes.isNotEmpty())
    }

    /** An add-on's price typed key by key keeps its leading zero and decimal point. */
    @Test fun addOnPriceTakesDecimals() = runApp {
        openMenu()
        addCategory("Soups")
        menu("cat-menu-Soups", "Add dish")
        waitFor(hasText("Options"))
        ui.onNodeWithText("Options").performClick()
        waitFor(hasText("Add add-on"))
        ui.onNodeWithText("Add add-on").performClick()
        waitFor(hasText("Price"))
        val price = ui.onNode(hasText("Price") and hasSetTextAction())
        // Typing 0, then ., then 5 as separate inputs makes the field hold 0 and then 0. in
        // between. Both must survive for the final text to read 0.5.
        for (key in "0.5") price.performTextInput(key.toString())
        price.assert(hasText("0.5"))
    }

    /** Started again with the backend out of reach, the menu read before stays on screen. */
    @Test fun menuStaysWhenOffline() = runApp {
        openMenu()
        addCategory("Soups")
        restart()
        waitFor(hasTestTag("cat-menu-Soups"))
        // Closing the backend leaves the next start with nothing to fetch from.
        backend.close()
        restart()
        waitFor(hasTestTag("cat-menu-Soups"))
        // The fetch fails at once (nothing listens); the list must not be replaced by an empty one.
        Thread.sleep(2_000)
        waitUntil { true }
        ui.onNodeWithTag("cat-menu-Soups").assertExists()
    }
}
