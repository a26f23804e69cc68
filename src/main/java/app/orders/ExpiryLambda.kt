/*
 * One-argument function whose kind picks what the Long value is used for: kind 0 tests override
 * entries for expiry, kind 1 passes p1.a an X.l1_2 built from a radius, a path and a color filter
 * made from value, and any other kind applies a cursor style through b1.k.n.
 */
package app.orders

import android.graphics.PorterDuffColorFilter
import android.os.Build
import kotlin.jvm.internal.Lambda

class ExpiryLambda(val value: Long, val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
  override fun invoke(p1: Any?): Any =
      when (kind) {
          0 -> {
          // True when the entry's expiry time is strictly before value; applyStatusOverrides
          // passes the current time, so an expiry of 1000 with value 1500 is dropped, while one
          // equal to value is kept.
          p1 as Map.Entry<String, Pair<String, Long>>
           val pair = p1.value
           pair.second < value
          }
          1 -> {
          p1 as E0.c_2
          val minDimension = G0.f_2.d(p1.H.d())
          val radius = minDimension / 2.0f
          val handlePath = app.orders.ui.W3_2.d(p1, radius)
          val sdkInt = Build.VERSION.SDK_INT
          // API 29 and up builds the filter through H0.k.a.a; older releases turn value into an
          // ARGB int and use PorterDuffColorFilter, with 5 mapped to a mode by H0.A_2.y.
          val useBlendMode = sdkInt >= 29
          val colorFilter = if (useBlendMode) H0.k.a.a(value, 5) else {
              val argb = H0.A_2.w(value)
              val mode = H0.A_2.y(5)
              PorterDuffColorFilter(argb, mode)
          }
          val tint = H0.j_2(value, 5, colorFilter)
          p1.a(X.l1_2(radius, handlePath, tint, 2))
          }
          else -> {
          p1 as b1.k
          p1.n(j0.x_2.c, j0.w_2(h0.E_2.Cursor, value,
              j0.v_2.Middle, true))
          Unit
          }
      }
}
