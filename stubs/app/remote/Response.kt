// OkHttp's Response under the name app.remote.Response (app/analytics/screen/TextKt.kt checks and strips it).
package app.remote

typealias Response = okhttp3.Response
