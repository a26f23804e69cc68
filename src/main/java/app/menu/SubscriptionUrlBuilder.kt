package app.menu

import kotlinx.coroutines.flow.MutableStateFlow
import java.net.URLEncoder

class SubscriptionUrlBuilder(internal val api: ApiClient, variant: Int) {

    // The starting state depends on the variant this instance was created for.
    val state = MutableStateFlow(if (variant == 1) ScreenState.Alternative else ScreenState.Default)

    @Suppress("TooGenericExceptionCaught")
    suspend fun subscriptionUrl(tenant: String, plan: String? = null): String {
        // Any failure fetching the token, cancellation included, is swallowed and the URL is built
        // without idToken.
        val idToken = try { api.idToken() } catch (_: Throwable) { null }
        return buildString {
            append("https://admin.storefront.example/$tenant/subscription")
            val params = buildList {
                plan?.let { add("plan=$it") }
                // Only the token is URL-encoded; plan is appended as given, so it must already be
                // query-safe.
                idToken?.let { add("idToken=${URLEncoder.encode(it, "UTF-8")}") }
            }
            // With neither plan nor token the URL has no "?" at all.
            if (params.isNotEmpty()) {
                append("?")
                append(params.joinToString("&"))
            }
        }
    }

    internal suspend fun labelsPath(): String {
        val uid = api.account.userId()
        return "users/$uid/labels.json"
    }

    /** [subscriptionUrl] under the name its Java suspend frame (ActionContinuation) calls. */
    suspend fun buildUrl(tenant: String, plan: String?): String = subscriptionUrl(tenant, plan)

    companion object {
        /** [labelsPath] as the static its Java suspend frame (RunContinuation) calls. */
        @JvmStatic
        suspend fun run(builder: SubscriptionUrlBuilder): String = builder.labelsPath()
    }
}
