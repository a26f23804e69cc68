package app.remote

import app.client.BackendRedirect
import data.ApiService
import host.BackendStandIn
import host.signIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The task board requests of TaggedHolder (task_add, tasks_get, task_update, task_delete) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskBoardTest {
    private val backend = BackendStandIn().start()

    @Before fun pointTheAppAtTheStandIn() {
        System.setProperty(BackendRedirect.PROPERTY, backend.url)
    }

    @After fun stop() {
        System.clearProperty(BackendRedirect.PROPERTY)
        backend.close()
    }

    @Test fun aTaskIsAddedUpdatedAndDeleted() = runBlocking {
        val email = "tasks-${System.nanoTime()}@example.org"
        val user = backend.signIn(email)
        val context = RuntimeEnvironment.getApplication()
        val sessions = user.sessions
        val store = TaggedHolder(ApiService(context.cacheDir, sessions))

        // The request carries the action name, the location and the task body; the tags array is
        // sent empty.
        val added = store.executeRequest(buildJsonObject {
            put("action", "task_add")
            put("locationId", "loc1")
            putJsonObject("task") {
                put("title", "Clean the grill")
                putJsonArray("tags") {}
                put("priority", "high")
            }
        }.toString()) as JsonObject
        // single() also checks that the add left exactly one task on the board.
        val taskId = tasks(added).single()["id"]!!.jsonPrimitive.content

        // The fetched board echoes the locationId it was asked for.
        val board = store.fetchTasks("loc1") as JsonObject
        assertEquals("loc1", board["locationId"]!!.jsonPrimitive.content)
        val task = tasks(board).single()
        assertEquals(taskId, task["id"]!!.jsonPrimitive.content)
        assertEquals("Clean the grill", task["title"]!!.jsonPrimitive.content)

        // An update sends only a patch object naming the fields to change, here just the status.
        val updated = store.executeRequest(buildJsonObject {
            put("action", "task_update")
            put("locationId", "loc1")
            put("taskId", taskId)
            putJsonObject("patch") { put("status", "done") }
        }.toString()) as JsonObject
        // The update reply lists the tasks, with the patched status already in place.
        assertEquals("done", tasks(updated).single()["status"]!!.jsonPrimitive.content)

        val deleted = store.executeRequest(buildJsonObject {
            put("action", "task_delete")
            put("locationId", "loc1")
            put("taskId", taskId)
        }.toString()) as JsonObject
        // Both the delete reply and a fresh fetch show an empty tasks array.
        assertTrue(tasks(deleted).isEmpty())
        assertTrue(tasks(store.fetchTasks("loc1") as JsonObject).isEmpty())
        // An action name the holder does not know gives null rather than throwing.
        assertNull(store.executeRequest("""{"action":"tasks_nuke","locationId":"loc1"}"""))
    }

    /**
     * Casts every element of board["tasks"]. A missing key, or an element that is not an object,
     * throws and so fails the test.
     */
    private fun tasks(board: JsonObject): List<JsonObject> = (board["tasks"] as JsonArray).map { it as JsonObject }
}
