package app.messaging

import android.content.Context
import app.client.TokenStore

/**
 * The `ApiClient(context)` that SessionManager builds. In the merged ApiClient.kt (left out of
 * the build) the `(Context, type)` form is the DataStore JSON token store, which is [TokenStore].
 */
internal fun ApiClient(context: Context): TokenStore = TokenStore(context)
