/*
 * Composable icon slot with two fixed instances, DEFAULT and SECONDARY, each passing a different
 * icon (W3.a_2.c() or AppIcons.icon()) to n0.o2_2.a with the same trailing arguments 48 and 12.
 */
package app.menu2

import orders.AppIcons

class PreviewLambda private constructor(val variant: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                composer as p0.p_2
                // Skipping requires changed masked with 0xb to equal 2 together with composer.G();
                // changed = 2 or 6 masks to 2, while changed = 3 masks to 3 and draws.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    n0.o2_2.a(W3.a_2.c(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            else -> {
                composer as p0.p_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    n0.o2_2.a(AppIcons.icon(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
        }
    }

    /**
     * The constructor is private, so these two shared instances are the only ones that exist.
     */
    companion object {
        val DEFAULT = PreviewLambda(0)
        val SECONDARY = PreviewLambda(1)
    }
}
