package app.select

/** Selects one choice: hands [key] to [onSelect]; [kind] tells the call sites apart. */
class SelectLambda(private val onSelect: (Any?) -> Any?, private val key: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The result of onSelect is dropped. kind plays no part in the call.
        onSelect(key)
    }
}
