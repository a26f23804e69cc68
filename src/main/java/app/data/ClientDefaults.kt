package app.data

import app.menu.TaskJson
import kotlinx.serialization.json.Json

/**
 * The initializer of the task client's lazy [Json] (TaggedHolder kind 5 keeps `lazy(INSTANCE)` as
 * its secondary): the lenient task-payload format [TaskJson.json].
 */
class ClientDefaults private constructor() : () -> Json {
    override fun invoke(): Json = TaskJson.json

    companion object {
        /**
         * One shared instance, so lazy(INSTANCE) needs no new object per holder.
         */
        @JvmField
        val INSTANCE = ClientDefaults()
    }
}
