/*
 * Connects a payment method through profileRepository, shows the localized success or error
 * message, reloads the profile only on success, then passes the result to callback.
 */
package app.cart2

import app.ui.ActionLambda

internal suspend fun AppRepository.applyResultCoroutine(paymentMethodId: String, customerId: String, paymentType: String, cardData: Map<String, String>, callback: ActionLambda) {
        val success = profileRepository.connectPayments(paymentMethodId, customerId, paymentType, cardData)
        pageStateValue.value = if (success) getLocalizedMessages().successMessage else getLocalizedMessages().errorMessage
        if (success) loadProfile()
        callback(success)
    }
