/*
 * Zero-argument callback that calls block with the opposite of the captured value for any kind;
 * for example, value true leads to block(false).
 */
package app.state2

class NegatedInvokeLambda(private val block: (Boolean) -> Unit, private val value: Boolean, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {

                val negatedValue = !value 
                block(negatedValue)
            }
            else -> {
                val negatedValue = !value
                block(negatedValue)
            }
        }
    }
}
