package auth

import app.client.BackendRedirect
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/** The registration failure as registerCoroutine names it: [RegisterResult.RegisterError]. */
typealias RegisterError = RegisterResult.RegisterError

/**
 * Parses a /register response for [accessCode]: [AuthRepository.parseRegisterResponse] with the
 * code as the registered name's email slot and the PIN (empty if none) as its name.
 */
fun AuthRepository.parseRegistration(
    statusCode: Int,
    body: String,
    accessCode: String,
    pin: String?,
    isSuccess: Boolean,
): RegisterResult = parseRegisterResponse(statusCode, body, accessCode, pin.orEmpty(), isSuccess)

/** Minified OkHttpClient.newCall, sent through [BackendRedirect]. */
internal fun OkHttpClient.a(request: Request): Call =
    newBuilder().addInterceptor(BackendRedirect).build().newCall(request)

/** Minified Call.execute. */
internal fun Call.e(): Response = execute()

/** Minified Response.code. */
internal val Response.Q: Int get() = code

/** Minified Response.isSuccessful. */
internal val Response.n0: Boolean get() = isSuccessful

/** Minified Response.body. */
internal val Response.Z: ResponseBody? get() = body

/** Minified ResponseBody.string. */
internal fun ResponseBody.o(): String = string()
