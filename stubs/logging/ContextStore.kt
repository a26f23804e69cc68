// Stand-in for slf4j's MDCAdapter: the per-thread context map.
package logging

interface ContextStore {
    fun put(key: String, value: String)
    fun replaceContext(map: Map<String, String>)
    fun copyContext(): Map<String, String>?
    fun clear()
}
