// Stand-in for OkHttp's Response (request, challenges) and Request (headers, url, newBuilder); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package httpclient

class HttpResponse(@JvmField val request: Request, private val challenges: List<AuthChallenge> = emptyList()) {
    fun challenges(): Any = challenges

    class Request(@JvmField val headers: Any, @JvmField val url: Any) {
        /**
         * Starts empty; OkHttp's newBuilder copies this request.
         */
        fun newBuilder(): Builder = Builder()
    }

    class Builder {
        @JvmField val headers = LinkedHashMap<String, String>()

        fun header(name: String, value: String): Builder = apply { headers[name] = value }
    }
}
