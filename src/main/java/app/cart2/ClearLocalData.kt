/*
 * Runs one edit on the admin preferences datastore with a ReportErrorLambda built for the user,
 * getting the datastore from the network client's context cast to Context.
 */
package app.cart2

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.menu.ReportErrorLambda
import app.menu.getAdminDataStore2

suspend fun AppRepository.clearLocalData(userId: String) {
    getAdminDataStore2(networkClient.context as Context).edit(ReportErrorLambda(networkClient, null, userId))
}
