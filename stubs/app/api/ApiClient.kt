// Stand-in for Play services' GoogleApi (the base of an API client) under the names that
// app.signin.PlayServicesSignInClient uses; the Play services APIs are not rebuilt here, so it only
// keeps what it was built with.
package app.api

import android.app.Activity
import android.content.Context
import app.remote.TaggedHolder

open class ApiClient(
    @JvmField val context: Context,
    @JvmField val activity: Activity?,
    @JvmField val api: TaggedHolder?,
    @JvmField val options: ApiOptions?,
    @JvmField val settings: ApiSettings?,
)

/** The API's options (Api.ApiOptions). */
open class ApiOptions

/** The client's settings (GoogleApi.Settings). */
open class ApiSettings
