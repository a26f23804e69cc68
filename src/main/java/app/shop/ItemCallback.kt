package app.shop

/** A cart row's click: hands [line] to [handler]; [kind] tells the row's buttons apart (0 -, 1 +, 2 remove). */
class ItemCallback(private val handler: Function1<*, *>, private val line: Any?, private val kind: Int) : () -> Unit {
    /**
     * The cast is unchecked: line must suit the handler, or the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (handler as (Any?) -> Any?)(line)
    }
}
