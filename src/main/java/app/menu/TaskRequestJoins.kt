package app.menu

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

// The task-request helpers the cart2 task calls (UpdateTaskCall, DeleteTaskCall) import from app.menu.

/** An encoded task-API request (the JSON text POSTed to the task endpoint) whose reply is the raw JSON. */
class TaskRequest(val text: String)

/** Encodes a task request object as the body the task endpoint takes. */
fun encodeRequestBody(request: JsonObject): TaskRequest = TaskRequest(TaskJson.encode(request))

/** Puts the tags as a JSON array under "tags", also when the list is empty. */
fun JsonObjectBuilder.encodeTags(tags: List<String>) = TaskJson.putTags(this, tags)
