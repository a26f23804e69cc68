/*
 * Opens another app to reach an order customer. Kind 0 dials contact.phone through a tel: URI, and
 * any other kind starts a mailto: email to contact.email. Any Throwable from startActivity, such
 * as no app handling the intent, goes to createFailure instead of escaping invoke.
 */
package app.sessions

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.orders.OrderCustomer
import app.analytics.screen.createFailure

class ContactActionLambda(
    private val kind: Int,
    private val context: Context,
    private val contact: OrderCustomer
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phone))
                    )
                } catch (e: Throwable) {
                    createFailure(e)
                }
            }
            else -> {
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.email))
                    )
                } catch (e: Throwable) {
                    createFailure(e)
                }
            }
        }
    }
}
