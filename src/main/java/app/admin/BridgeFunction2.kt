/*
 * Adapts two-argument calls into AuthViewModel, ApiRepository, JSON-decoding and AppLogger
 * operations, picking one by the branch value fixed at construction. Each branch casts the untyped
 * arguments and receiver to the types it expects. Suspending branches start their work on the
 * caller's continuation and return either COROUTINE_SUSPENDED or a result, so the caller must pass
 * a live continuation and honor that marker. The logging branches take an optional throwable and a
 * message lambda and return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
package app.admin

import android.app.Activity
import app.cart2.AuthViewModel
import app.cart2.BarcodeOnIndexed
import app.core.ApiRepository
import app.log.AppLogger
import app.severity.LogLevel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

class BridgeFunction2(
    val branch: Int,
    private val receiver: Any,
) : (Any?, Any?) -> Any? {

    // Suspending branches get their continuation as the last argument and run on it directly.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (branch) {
            0 -> {
                val activity = p1 as Activity
                val completion = p2 as Continuation<Any?>
                val viewModel = receiver as AuthViewModel
                val call: suspend () -> Any? = { viewModel.signInWithCustomChallenge(activity) }
                // Returns the raw outcome: COROUTINE_SUSPENDED if sign-in suspends, otherwise
                // whatever signInWithCustomChallenge returned.
                call.startCoroutineUninterceptedOrReturn(completion)
            }
            1 -> {
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as JsonElementMarker
                // Only a required element whose own type is nullable counts. A required String?
                // yields true, while an optional String? with a default yields false, and so does
                // a required String.
                val unmarkedNull = !descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
                // The flag is stored on the marker before returning so later decoding can read it;
                // the same value is also the return value. Its setter is private to the library
                // class, so the field is written directly.
                JsonElementMarker::class.java.getDeclaredField("isUnmarkedNull").apply { isAccessible = true }.setBoolean(marker, unmarkedNull)
                unmarkedNull
            }
            2 -> {
                val onBarcode = p1 as (String) -> Unit
                val completion = p2 as Continuation<Any?>
                val viewModel = receiver as AuthViewModel
                val call: suspend () -> Any? = {
                    viewModel.taskRepository.collect(BarcodeOnIndexed(0, onBarcode))
                }
                val result = call.startCoroutineUninterceptedOrReturn(completion)
                // A result that did not suspend is replaced by Unit, so callers never see whatever
                // collect produced.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            3 -> {
                val onLoaded = p1 as (Boolean) -> Unit
                val completion = p2 as Continuation<Any?>
                val repository = receiver as ApiRepository
                val call: suspend () -> Any? = {
                    withContext(Dispatchers.IO) {
                        repository.indexByBarcode(onLoaded)
                    }
                }
                val result = call.startCoroutineUninterceptedOrReturn(completion)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            4 -> {
                val onBarcode = p1 as (String) -> Unit
                val completion = p2 as Continuation<Any?>
                val viewModel = receiver as AuthViewModel
                // Same as branch 2, except the collector is built with 1 instead of 0.
                val call: suspend () -> Any? = {
                    viewModel.taskRepository.collect(BarcodeOnIndexed(1, onBarcode))
                }
                val result = call.startCoroutineUninterceptedOrReturn(completion)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            5 -> {
                val error = p1 as Throwable?
                val message = p2 as () -> String
                val appLogger = receiver as AppLogger
                // The message lambda is evaluated only when Error is enabled, so the text is never
                // built otherwise.
                if (appLogger.isEnabled(LogLevel.Error)) {
                    val target = appLogger.logger
                    // With a throwable, the two-argument overload records it beside the message;
                    // with null, only the text is logged.
                    if (error != null) {
                        target.error(message(), error)
                    } else {
                        target.error(message())
                    }
                }
                Unit
            }
            // Warn, debug and trace delegate to the AppLogger methods of the same name instead of
            // checking the level here.
            6 -> {
                (receiver as AppLogger).warn(
                    p1 as Throwable?,
                    p2 as () -> String,
                )
                Unit
            }
            7 -> {
                val error = p1 as Throwable?
                val message = p2 as () -> String
                val appLogger = receiver as AppLogger
                // Mirrors branch 5 at Info level: if the check fails, neither the lambda nor the
                // logger is touched.
                if (appLogger.isEnabled(LogLevel.Info)) {
                    val target = appLogger.logger
                    if (error != null) {
                        target.info(message(), error)
                    } else {
                        target.info(message())
                    }
                }
                Unit
            }
            8 -> {
                (receiver as AppLogger).debug(
                    p1 as Throwable?,
                    p2 as () -> String,
                )
                Unit
            }
            else -> {
                (receiver as AppLogger).trace(
                    p1 as Throwable?,
                    p2 as () -> String,
                )
                Unit
            }
        }
    }
}
