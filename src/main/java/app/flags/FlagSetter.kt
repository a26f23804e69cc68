package app.flags

/** Something that keeps named on/off flags, as app.ui2.ActionLambda's last kind sets one. */
fun interface FlagSetter {
    /**
     * One call per change; name picks the flag, value its state.
     */
    fun setFlag(name: String, value: Boolean)
}
