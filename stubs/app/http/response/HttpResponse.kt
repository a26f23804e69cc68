// Shape-only stand-in for smithy-kotlin's HttpResponse (see app/http/HttpRequest.kt): its headers.
package app.http.response

interface HttpResponse {
    val headers: z4.l_2
}
