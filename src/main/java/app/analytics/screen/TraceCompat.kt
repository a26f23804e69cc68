/*
 * Reports whether app-level tracing is on. It prefers Trace.isEnabled and otherwise calls the
 * hidden Trace.isTagEnabled through reflection with the TRACE_TAG_APP value. The tag and the
 * Method found by reflection are cached in the two public fields on first use, and after that the
 * reflective path is taken every time. The hook methods have empty bodies and do nothing when
 * called.
 */
package app.analytics.screen

import android.os.Trace
import android.util.Log
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object TraceCompat {
  fun isEnabled(): Boolean {
    // Uses Trace.isEnabled while no reflective isTagEnabled method has been looked up yet;
    // otherwise falls back to the hidden isTagEnabled method via reflection.
    try {
      if (isTagEnabledMethod == null) {
        return Trace.isEnabled()
      }
    } catch (e: NoSuchMethodError) {
      // Trace.isEnabled is unavailable; fall back to isTagEnabled below.
    } catch (e: NoClassDefFoundError) {
      // Trace.isEnabled is unavailable; fall back to isTagEnabled below.
    }
    // The field and method are looked up once. Later calls reuse the cached Method and tag.
    return try {
      if (isTagEnabledMethod == null) {
        appTraceTag = Trace::class.java.getField("TRACE_TAG_APP")
          .getLong(null)
        isTagEnabledMethod = Trace::class.java.getMethod(
          "isTagEnabled", *arrayOf<Class<*>>(
            Long::class.javaPrimitiveType!!
          )
        )
      }
      isTagEnabledMethod!!.invoke(null, appTraceTag) as Boolean
    } catch (e: Exception) {
      // An exception thrown inside isTagEnabled is unwrapped. A RuntimeException is rethrown as it
      // is, and any other cause is wrapped.
      if (e is InvocationTargetException) {
        val cause = e.cause
        if (cause is RuntimeException) {
          throw cause
        }
        throw RuntimeException(cause)
      } else {
        // Lookup or access failures are only logged, and tracing is reported as disabled.
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
      }
      false
    }
  }

  /**
   * Stays 0 until the reflective lookup has read TRACE_TAG_APP.
   */
  @JvmField
  var appTraceTag: Long = 0

  @JvmField
  var isTagEnabledMethod: Method? = null

  fun afterAttempt(context: ResponseContext) {
  }

  fun afterDeserialization(context: ResponseContext) {
  }

  fun afterExecution(context: ResponseContext) {
  }

  fun afterSerialization(context: ProtocolRequestContext) {
  }

  fun afterSigning(context: ProtocolRequestContext) {
  }

  fun afterTransmit(context: ProtocolResponseContext) {
  }

  fun beforeAttempt(context: ProtocolRequestContext) {
  }

  fun beforeDeserialization(context: ProtocolResponseContext) {
  }

  fun beforeExecution(context: RequestContext) {
  }

  fun beforeSerialization(context: RequestContext) {
  }

  fun beforeSigning(context: ProtocolRequestContext) {
  }

  fun beforeTransmit(context: ProtocolRequestContext) {
  }
}
