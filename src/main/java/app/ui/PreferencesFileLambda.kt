package app.ui

/**
 * A done callback handed on as a lambda of its own ([kind] 3: the location settings are stored,
 * app.register.ActionLambda); running it runs [onDone].
 */
class PreferencesFileLambda(private val onDone: () -> Unit, private val kind: Int) : () -> Unit {
    /**
     * kind is never read; every kind just runs onDone.
     */
    override fun invoke() {
        onDone()
    }
}
