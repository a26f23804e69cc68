/*
 * Runs one edit on the admin preferences datastore with a NotifyLambda built for the user, getting
 * the datastore from the network client's context cast to Context.
 */
package app.cart2

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.menu.NotifyLambda
import app.menu.getAdminDataStore2

suspend fun AppRepository.applyNotifyPreference(userId: String) {
    getAdminDataStore2(networkClient.context as Context).edit(NotifyLambda(networkClient, null, userId))
}
