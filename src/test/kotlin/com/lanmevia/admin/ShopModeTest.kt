package com.lanmevia.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
        backend.addProduct("Cola", 2.5, "4006381333931")
        backend.addProduct("Chips", 3.0, "5901234123457")
        ui.onNodeWithText("Shop").performClick()
        waitFor(hasTestTag("shop-add-manually"))
    }

    /** Two products from the list, one of them twice, are paid by card: the order reaches the backend. */
    @Test fun aCartFromTheListIsCheckedOut() = runApp {
        openShop()
        ui.onNodeWithTag("shop-add-manually").performClick()
        waitFor(hasText("Chips"))
        ui.onNodeWithText("Chips").performClick()
        ui.onNodeWithText("Cola").performClick()
        ui.onNodeWithTag("shop-products-close").performClick()
        ui.onNodeWithTag("cart-increase-chips", useUnmergedTree = true).performClick()
        waitFor(hasText("8.50 GEL"))
        ui.onNodeWithText("Checkout").performClick()
        waitFor(hasText("Card"))
        ui.onNodeWithText("Card").performClick()
        waitFor(hasText("Order created"))
        val order = backend.readJson(backend.objects.keys.single { it.startsWith("orders.example/CORNER-SHOP/") && it.endsWith(".order.json") })!!
        val lines = (order["items"] as JsonArray).map { it.jsonObject }
        assertEquals(listOf("Chips" to "2", "Cola" to "1"), lines.map { it["itemName"]!!.jsonPrimitive.content to it["quantity"]!!.jsonPrimitive.content })
        assertEquals(8.5, lines.sumOf { it["totalPrice"]!!.jsonPrimitive.content.toDouble() }, 0.0)
        assertEquals("card", order["paymentMethod"]!!.jsonPrimitive.content)
    }
}
