package com.lanmevia.admin

import android.Manifest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.admin.viewModel
import host.RunningApp
import host.addProduct
import host.addShop
import host.readJson
import host.runApp
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Shop mode's cashier: product list, cart and checkout, through MainActivity as the start command runs it. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ShopModeTest {
    /** Signs in with a shop that sells Cola and Chips, and opens the cashier. */
    private fun RunningApp.openShop() {
        signInNewAccount()
        backend.addShop("Corner Shop")
        // Cola's code is the one the scan test draws as a barcode.
        backend.addProduct("Cola", 2.5, "4006381333931")
        backend.addProduct("Chips", 3.0, "5901234123457")
        ui.onNodeWithText("Shop").performClick()
        waitFor(hasTestTag("shop-add-manually"))
        // The order goes to the selected location, which the cashier reads on opening.
        waitUntil {
            // Checkout before the location is read would have no location to send the order to.
            MainActivity.viewModel(activity).locationFlow.value != null
        }
    }

    /** Two products from the list, one of them twice, are paid by card: the order reaches the backend. */
    @Test fun aCartFromTheListIsCheckedOut() = runApp {
        openShop()
        ui.onNodeWithTag("shop-add-manually").performClick()
        waitFor(hasText("Chips"))
        ui.onNodeWithText("Chips").performClick()
        ui.onNodeWithText("Cola").performClick()
        ui.onNodeWithTag("shop-products-close").performClick()
        // The tag sits inside a merged row, so only the unmerged tree exposes it.
        ui.onNodeWithTag("cart-increase-chips", useUnmergedTree = true).performClick()
        // 2 × 3.00 for Chips plus 2.50 for Cola.
        waitFor(hasText("8.50 GEL"))
        ui.onNodeWithText("Checkout").performClick()
        waitFor(hasText("Card"))
        ui.onNodeWithText("Card").performClick()
        waitFor(hasText("Order created"))
        // Exactly one order object under the shop's prefix; single() fails on none or several.
        val order = backend.readJson(backend.objects.keys.single { it.startsWith("orders.example/CORNER-SHOP/") && it.endsWith(".order.json") })!!
        val lines = (order["items"] as JsonArray).map { it.jsonObject }
        // Lines in the order the products were tapped; quantities compared as JSON text.
        assertEquals(listOf("Chips" to "2", "Cola" to "1"), lines.map { it["itemName"]!!.jsonPrimitive.content to it["quantity"]!!.jsonPrimitive.content })
        // Zero tolerance: 3.0 × 2 + 2.5 sums to exactly 8.5 in doubles.
        assertEquals(8.5, lines.sumOf { it["totalPrice"]!!.jsonPrimitive.content.toDouble() }, 0.0)
        assertEquals("card", order["paymentMethod"]!!.jsonPrimitive.content)
    }

    /** The camera sees Cola's barcode: Cola is in the cart. */
    @Test fun aScannedBarcodeGoesIntoTheCart() = runApp {
        // A 300 × 120 bit matrix of Cola's code.
        val bits = EAN13Writer().encode("4006381333931", BarcodeFormat.EAN_13, 300, 120)
        val picture = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        // Set bits are black bars on a white ground.
        for (y in 0 until bits.height) for (x in 0 until bits.width) picture.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("cola", ".png").also { ImageIO.write(picture, "png", it); it.deleteOnExit() }
        // Points the camera at this picture; set before openShop opens the cashier.
        System.setProperty("camera.image", file.path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        try {
            openShop()
            waitFor(hasText("Added: Cola"))
            waitFor(hasText("2.50 GEL"))
        } finally {
            // Cleared even on failure, so no later test's camera sees the picture.
            System.clearProperty("camera.image")
        }
    }

    /** Fixed scanner mode takes typed codes (an unknown one is named) and is still on after a restart. */
    @Test fun fixedScannerModeIsKept() = runApp {
        openShop()
        ui.onNodeWithTag("shop-menu", useUnmergedTree = true).performClick()
        waitFor(hasText("Fixed scanner mode: off"))
        ui.onNodeWithText("Fixed scanner mode: off").performClick()
        waitFor(hasTestTag("scanner-input"))
        // "123" is no product's code, so the cashier names it as unknown.
        ui.onNodeWithTag("scanner-input").performTextReplacement("123")
        ui.onNodeWithTag("scanner-submit").performClick()
        waitFor(hasText("Not in the catalogue: 123"))
        // Stored preferences survive restart(), so the mode is still on.
        restart()
        waitFor(hasTestTag("scanner-input"))
    }
}
