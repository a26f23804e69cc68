package app.register

import app.admin.BridgeFunction4
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The sign-up confirmation ([BridgeFunction4]: email, code, password), suspending until it answers. */
internal suspend operator fun BridgeFunction4.invoke(email: String?, code: String?, password: String?): String? =
    suspendCoroutineUninterceptedOrReturn<Any?> { invoke(email, code, password, it) } as String?
