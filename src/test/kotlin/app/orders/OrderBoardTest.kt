package app.orders

import app.client.BackendRedirect
import data.ApiService
import host.BackendStandIn
import host.signIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The orders board's load, as the Orders tab builds its store, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderBoardTest {
    private val backend = BackendStandIn().start()

    @Before fun pointTheAppAtTheStandIn() {
        System.setProperty(BackendRedirect.PROPERTY, backend.url)
    }

    @After fun stop() {
        System.clearProperty(BackendRedirect.PROPERTY)
        backend.close()
    }

    /** The owner's order index becomes the board's orders; an item count comes from the quantities, rounded up. */
    @Test fun theBoardListsTheOwnersOrders() = runBlocking {
        val user = backend.signIn("orders-${System.nanoTime()}@example.org")
        val context = RuntimeEnvironment.getApplication()
        // The object path is built from the owner id the session reports, so the index is stored
        // under this user's folder.
        val owner = user.sessions.getCustomOwnerId()
        ApiService(context.cacheDir, user.sessions).putObject(
            ApiService.MENU_BUCKET, "users/$owner/orders.user.json",
            """{"o-1":{"status":"new","locationId":"L1","orderNumber":"7","totalPrice":12.5,
               "itemIds":[{"itemId":"d1","quantity":1.5},{"itemId":"d2","quantity":2}]}}""",
        )
        // OrderStore takes a context, the sessions, a coroutine scope and the English UI strings;
        // only its repository is used here.
        val store = OrderStore(context, user.sessions, CoroutineScope(Dispatchers.IO), app.strings.UiStrings.getEnglish())

        val orders = store.repository.fetchUserOrders()

        assertEquals(listOf("o-1"), orders.map { it.orderId })
        // orderNumber is stored as the string "7" and comes back as the Int 7.
        assertEquals(7, orders[0].orderNumber)
        // The quantities 1.5 and 2 sum to 3.5, which rounds up to 4.
        assertEquals(4, orders[0].itemsCount)
    }
}
