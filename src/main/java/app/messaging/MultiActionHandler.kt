/*
 * Routes many single-method callback interfaces through one class. The constructor stores a `kind`
 * code and an untyped `target`. Each override casts `target` to the type it needs, and the methods
 * that serve several cases branch on `kind`. A kind paired with the wrong target fails with
 * ClassCastException at the first cast. Kind 26 of b() creates a kind-29 instance for its count
 * query, and apply's cursor branch reads exactly the two columns that query selects.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.util.Log

import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy

import com.amplifyframework.devmenu.DeveloperMenu
import com.amplifyframework.devmenu.DeveloperMenuActivity

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

import p0.N0_2

import C.F_2
import C.W_2
import C.c_2
import C.e0_2
import C.k
import C.l0
import C.r0_2
import C.t0_2
import C.w_2

// Implements many single-method callbacks; [kind] selects which behaviour runs.
class MultiActionHandler(val kind: Int, val target: Any?): F_2, ImageReaderProxy.OnImageAvailableListener, u1.i_2, t0_2, K9.u_2, r.a_2, G.a_2, m7.e_2, m7.c_2, V7.e_2, DeveloperMenu.HideAction, h.b_2, m7.a_2, y6.b_2, x6.h_2 {

    /**
     * Defaults to kind 7 with K9.v_2.a as target, a pairing that g() can cast without failing.
     */
    constructor(): this(7, K9.v_2.a)

    /**
     * Ignores both its argument and kind, and returns field j of the w_2 target.
     */
    override fun apply(p1: Void?): I7.a_2 {
        return (target as w_2).j
    }

    /**
     * Kind 8 is the only explicit case; every other kind treats p1 as a Cursor and target as
     * x6.j_2.
     */
    override fun apply(p1: Any?): Any? {
        when (kind) {
            8 -> {
                val deviceId = p1 as w_2?
                val instance = O.d_2.e.apply {
                    this.d = deviceId
                }
                app.analytics.screen.X_2.a(target as Context)
                return instance
            }
            else -> {
                val cursor = p1 as Cursor
                val database = target as x6.j_2
                // Column 0 is read as an int and column 1 as a string, matching COUNT(*) and
                // transport_name. Each row makes one o call tagged MESSAGE_TOO_OLD, and an empty
                // cursor makes none.
                while (cursor.moveToNext()) {
                    val batchId = cursor.getInt(0)
                    val reason = cursor.getString(1)
                    database.o(batchId, t6.c_2.MESSAGE_TOO_OLD, reason)
                }
                return null
            }
        }
    }

    /**
     * Reads the task's outcome while holding p1.a. A cancelled task throws CancellationException,
     * an IOException failure is rethrown as is, any other failure is wrapped in m7.f_2, and
     * otherwise p1.e is the result. A null result becomes IOException("SERVICE_NOT_AVAILABLE").
     */
    @Throws(IOException::class)
    override fun a(p1: m7.n_2): Any? {
        val registrar = target as F4.z_2
        val response = kotlin.run {
            synchronized(p1.a) {
                J6.x_2.i("Task is not yet complete", p1.c)
                if (p1.d) {
                    throw CancellationException("Task is already canceled.")
                }
                if (IOException::class.java.isInstance(p1.f)) {
                    throw IOException::class.java.cast(p1.f)
                }
                p1.f?.let { throw m7.f_2(it) }
                p1.e
            }
        } as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id takes precedence, and unregistered is the fallback. With neither key,
        // error "RST" gives INSTANCE_ID_RESET, any other error text is thrown as the message, and
        // no error logs the Bundle with a stack trace before throwing SERVICE_NOT_AVAILABLE.
        val token = response.getString("registration_id") ?: response.getString("unregistered")
        if (token == null) {
            val error = response.getString("error")
            when {
                "RST" == error -> throw IOException("INSTANCE_ID_RESET")
                error != null -> throw IOException(error)
                else -> {
                    Log.w("FirebaseMessaging", "Unexpected response: $response", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
        return token
    }

    override fun b(): Any? {
        when (kind) {
            25 -> {
                val source = target as x6.c_2
                val processor = source as x6.j_2
                val clientInfo = t6.a_2.e
                val budgetManager = n8.t_2(8)
                val countMap = HashMap<String, Any?>()
                val database = processor.b()
                // The transaction is marked successful only if the query and the L.d_2 row handler
                // finish without throwing. The finally block always ends it, so a failure rolls it
                // back.
                database.beginTransaction()
                try {
                    val sql = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped"
                    val result = x6.j_2.F(database.rawQuery(sql, arrayOf()), L.d_2(processor, countMap, budgetManager, 9)) as t6.a_2?
                    database.setTransactionSuccessful()
                    return result
                }
                finally {
                    database.endTransaction()
                }
            }
            26 -> {
                val stateStore = target as x6.d_2
                val processor = stateStore as x6.j_2
                // Rows older than L.a() minus Q.d are affected; for example, 1,000,000 − 600,000
                // gives a cutoff of 400,000, so timestamp_ms 399,999 qualifies and 400,000 does
                // not.
                val cutoff = processor.L.a() - processor.Q.d
                val database = processor.b()
                database.beginTransaction()
                try {
                    val selection = arrayOf(cutoff.toString())
                    // Counts are reported per transport before the delete runs, with the same
                    // selection inside the same transaction. delete returns the number of rows
                    // removed, and the transaction is marked successful only after that succeeds.
                    x6.j_2.F(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selection), MultiActionHandler(29, processor))
                    return database.delete("events", "timestamp_ms < ?", selection).apply {
                        database.setTransactionSuccessful()
                    }
                }
                finally {
                    database.endTransaction()
                }
            }
            27 -> {
                val evolver = target as w6.h_2
                val processor = evolver.i as x6.j_2
                val database = processor.b()
                database.beginTransaction()
                try {
                    // Clearing log_event_dropped and stamping last_metrics_upload_ms share one
                    // transaction, so either both persist or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    val sql = "UPDATE global_log_event_state SET last_metrics_upload_ms=${processor.L.a()}"
                    database.compileStatement(sql).execute()
                    database.setTransactionSuccessful()
                    return null
                }
                finally {
                    database.endTransaction()
                }
            }
            else -> {
                // Every event returned by delta.j(x6.f_2(0)) is passed to evolver.c.a with 1 and
                // false.
                val evolver = target as w6.i_2
                val delta = evolver.b as x6.j_2
                @Suppress("UNCHECKED_CAST")
                (delta.j(x6.f_2(0)) as Iterable<q6.i_2>).forEach { event ->
                    evolver.c.a(event, 1, false)
                }
                return null
            }
        }
    }

    /**
     * N0_2.value is read on each call, so the function currently stored there is the one that gets
     * invoked.
     */
    override fun c(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        ((target as N0_2).value as Function1<Any?, Any?>).invoke(p1)
    }

    override fun onImageAvailable(p1: ImageReaderProxy) {
        when (kind) {
            1 -> {
                @Suppress("NAME_SHADOWING")
                val target = target as e0_2
                // The counter is incremented under lock H, but the reader is handed to e() outside
                // the lock.
                synchronized(target.H) {
                    target.M += 1
                }
                target.e(p1)
                return
            }
            2 -> {
                target as A2.c_2
                try {
                    // Any image acquired here is closed at once; every path, including the
                    // IllegalStateException catch, calls f7.b0_2.a().
                    val obj = p1.acquireLatestImage()
                    if (obj != null) {
                        f7.b0_2.a()
                        S7.b_2.a("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $obj")
                        obj.close()
                    }
                    else {
                        W_2("Failed to acquire latest image", null)
                        f7.b0_2.a()
                    }
                }
                catch (e: IllegalStateException) {
                    W_2("Failed to acquire latest image", e)
                    f7.b0_2.a()
                }
                return
            }
            else -> {
                @Suppress("NAME_SHADOWING")
                val target = target as D6.b_2
                try {
                    // A null image is skipped, and IllegalStateException is logged rather than
                    // rethrown.
                    p1.acquireLatestImage()?.let {
                        (target.e as r0_2).l(it)
                    }
                }
                catch (e: IllegalStateException) {
                    S7.b_2.b("ZslControlImpl", "Failed to acquire latest image IllegalStateException = ${e.message}")
                }
                return
            }
        }
    }

    override fun e(p1: k) {
        // For each pair, p1.b − f is negated when g is set and then normalised into 0–359.
        // Example: b=30, f=120 gives −90, then (−90 % 360 + 360) % 360 = 270; with g set it gives
        // 90.
        for ((processor, target) in (target as Map<*, *>)) {
            @Suppress("NAME_SHADOWING")
            processor as L.c_2
            @Suppress("NAME_SHADOWING")
            target as L.p_2
            var value = p1.b - processor.f
            if (processor.g) {
                value = -value
            }
            val rect: RectF = E.f_2.a
            val rotation = (value % 360 + 360) % 360
            target.f(rotation, -1)
        }
    }

    /**
     * p1 is ignored. Kind 13 closes an image, 18 passes an Intent on, 19 calls b.d(null), and any
     * other kind cancels a ScheduledFuture without interrupting it.
     */
    override fun f(p1: m7.n_2) {
        when (kind) {
            13 -> {
                (target as ImageProxy).close()
            }
            18 -> {
                n8.C_2.b(target as Intent)
            }
            19 -> {
                (target as n8.E_2).b.d(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun g(p1: P9.n_2): K9.v_2 {
        return this.target as K9.v_2
    }

    override fun h(p1: l0) {
        (target as F_2).h(p1)
    }

    override fun hideDeveloperMenu() {
        (target as DeveloperMenuActivity).finish()
    }

    fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        return (target as w.n_2).a(key)
    }

    /**
     * Returns target unchanged whatever level is given.
     */
    override fun l(level: C5.q_2): Any? {
        return target
    }

    override fun onSuccess(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(p1)
    }

    /**
     * Every branch stores or forwards p1 and returns a fixed descriptive label.
     */
    override fun p(p1: u1.h_2): Any? {
        when (kind) {
            3 -> {
                val mayLog = f7.j0_2.a()
                G.f_2.e(false, target as I7.a_2, p1, mayLog)
                return "nonCancellationPropagating[$target]"
            }
            4 -> {
                (target as L.o_2).p = p1
                return "SettableFuture hashCode: ${target.hashCode()}"
            }
            5 -> {
                target as L.q_2
                target.i0 = p1
                return "SurfaceOutputImpl close future complete"
            }
            10 -> {
                target as P.w_2
                target.k.set(p1)
                return "textureViewImpl_waitForNextFrame"
            }
            else -> {
                val manager = target as v.j_2
                // The work runs later on manager.L, so the label is returned before the update
                // takes place.
                val exec = c_2(manager, 29, p1)
                manager.L.execute(exec)
                return "updateSessionConfigAsync"
            }
        }
    }

}
