/*
 * Keeps two untyped slots, primary and secondary, whose contents are chosen by the integer kind
 * that each constructor sets. Each method casts the slots to the types its kind stored, so a
 * method gives a meaningful result only on instances built for that role. The roles include
 * resource lookup, messenger binders, a toString builder, preference storage, identity sets, weak
 * result registries, and surface or image callbacks. The overridden callbacks and the stream
 * members branch on kind to pick which slot or field receives the call. The companion adds two
 * file helpers: gzip detection with unpacking, and a read-only database query that builds Customer
 * rows.
 */
package app.remote

import C.k0
import C.s0_2

import app.data.ClientDefaults
import app.data.Customer
import app.data.DataClient
import app.data.RequestEncoder
import app.data.sendRequest

import H9.D_2

import M2.y_2
import M2.z_2

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.preference.PreferenceManager
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface

import androidx.lifecycle.G_2

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult

import app.analytics.screen.J4_2
import app.analytics.screen.b0_2
import app.analytics.screen.l7_2
import app.analytics.screen.p5_2
import app.analytics.screen.s5_2
import app.analytics.screen.v6_2

import java.io.CharConversionException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap
import java.util.zip.GZIPInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calling a method on an instance whose kind stored different slot types fails with
 * ClassCastException at the first cast.
 */
class TaggedHolder : G.c_2, L4.x_2, m7.a_2, m7.c_2, z_2 {

    // Selects the role of this instance; primary and secondary are read according to it.
    @JvmField
    val kind: Int

    /**
     * The type depends on kind: Resources for 18, a Messenger or null for 9, an ArrayList of
     * entries for 17, and SharedPreferences or an Editor for the preference constructor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * This is the partner value for primary: the package name for 18, the described instance for
     * 17, the preference key for the preference constructor, and the PathNode for 0.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * This constructor sets only kind and leaves both slots null until something assigns them
     * later, for example parseUserInfo.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The first argument goes to secondary and the second to primary, which is the reverse of the
     * three-argument constructor.
     */
    constructor(secondary: Any?, primary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    // Resources of the given context together with their package name
    constructor(context: Context) {
        kind = 18
        J6.x_2.g(context)
        val res = context.resources
        primary = res
        // The package is resolved from a fixed string resource id, and getStringResource later
        // looks up names only inside that package.
        secondary = res.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    // Messenger wrapper around the given binder
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 9
        // The descriptor decides the slot: IMessenger fills primary and the compat descriptor
        // fills secondary, so exactly one slot is non-null after construction.
        val descriptor = binder.interfaceDescriptor
        if ("android.os.IMessenger" == descriptor) {
            primary = Messenger(binder)
            secondary = null
        } else if ("com.google.android.gms.iid.IMessengerCompat" == descriptor) {
            primary = null
            secondary = F6.g_2(binder)
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
            // Any other descriptor is logged and then stops construction with a RemoteException.
            throw RemoteException()
        }
    }

    // Collects "key=value" parts for the toString of the given instance
    constructor(instance: Any?) {
        kind = 17
        J6.x_2.g(instance)
        secondary = instance
        // The list starts empty; addParam appends entries to it, and toString under kind 17 joins
        // them.
        primary = ArrayList<String>()
    }

    constructor(part: String, charset: B6.b_2, encodable: e8.e_2) {
        kind = 12
        secondary = part
        primary = charset
    }

    constructor(client: DataClient) {
        kind = 5
        primary = client
        // Only a value derived from ClientDefaults.INSTANCE is kept here; executeRequest passes
        // this whole instance to sendRequest.
        secondary = l7_2.b(ClientDefaults.INSTANCE)
    }

    constructor(path: PathNode) {
        kind = 0
        // The set compares entries by reference, so two equal but distinct objects are both kept.
        primary = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        secondary = path
    }

    // Shared preferences (or their editor for mode 24), default ones when no file name is given
    constructor(context: Context, name: String?, file: String?, mode: Int) {
        // kind is the mode argument itself, so 24 yields an Editor and any other value yields
        // SharedPreferences; readKeyset casts to SharedPreferences and therefore needs a mode
        // other than 24.
        kind = mode
        secondary = name
        val app = context.applicationContext
        primary = when (mode) {
            // A mode of 0 is Context.MODE_PRIVATE.
            24 -> if (file != null) app.getSharedPreferences(file, 0).edit()
            else PreferenceManager.getDefaultSharedPreferences(app).edit()
            else -> if (file != null) app.getSharedPreferences(file, 0)
            else PreferenceManager.getDefaultSharedPreferences(app)
        }
    }

    constructor(source: J0.b_2) {
        kind = 16
        secondary = source
        primary = q8.c_2(6, this)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                // Weak keys let an entry drop out once its key is otherwise unreachable.
                // failPendingResults expects primary keyed by pending results and secondary keyed
                // by completions, both holding Boolean flags.
                val map1 = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                primary = map1
                val map2 = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                secondary = map2
            }

            19 -> {
                val availability = G6.d_2.d
                primary = SparseIntArray()
                secondary = availability
            }

            22 -> {
                val switcher = G_2()
                primary = switcher
                val accessor = X2.k()
                secondary = accessor
                // registerObserver casts both slots, so it must run only after primary and
                // secondary have been assigned.
                registerObserver(z_2.l)
            }

            29 -> {
                // Both slots hold the same value that parseUserInfo uses for an empty string.
                val empty = h5.b_2.f
                primary = empty
                secondary = empty
            }

            else -> {
                HashSet<Any>()
            }
        }
    }

    constructor(completer: u1.h_2) {
        kind = 11
        primary = completer
        // Under kind 11, onSuccess runs the value through the function in secondary and completes
        // primary with the result.
        secondary = G.f_2.a
    }

    /**
     * When raw.i() holds and the result is a Bundle containing google.messenger, the Bundle in
     * secondary is sent again through the rpc in primary, and that new task replaces the input.
     * Otherwise the input task is returned unchanged.
     */
    override fun a(task: m7.n_2): Any? {
        var raw = task
        val rpc = primary as F6.b_2

        if (raw.i()) {
            val unpacked = raw.g() as Bundle?
            // A reply carrying a messenger is sent again through the rpc
            if (unpacked != null && unpacked.containsKey("google.messenger")) {
                raw = rpc.a(secondary as Bundle)
                    .j(F6.h_2.M, F6.d_2.Q)
            }
        }
        return raw
    }

    /**
     * Kind 7 forwards to the L field of the stream in secondary, and every other kind forwards to
     * the stream itself. availableForRead, closedCause, isClosedForRead, isClosedForWrite and read
     * use the same split.
     */
    override fun cancel(cause: Throwable?) = when (kind) {
        7 -> (secondary as L4.h_2).L.cancel(cause)
        else -> (secondary as L4.h_2).cancel(cause)
    }

    fun addParam(value: Any?, key: String) {
        // The entry is built from key, "=" and value.toString(), so a null value appears as the
        // text null.
        val part = TextUtil.joinParts(key, "=", value.toString())
        (primary as ArrayList<String>).add(part)
    }

    override fun f(task: m7.n_2) {
        // secondary must be another TaggedHolder whose own secondary is a map keyed by
        // completions; the completion stored in primary is removed from that map.
        val listeners = (secondary as TaggedHolder).secondary as MutableMap<*, *>
        listeners.remove(primary as m7.h_2)
    }

    fun getSnapshot(): H0.o_2 =
        (secondary as J0.b_2).H.c

    override val availableForRead: Int
        get() = when (kind) {
            7 -> (secondary as L4.h_2).L.availableForRead
            else -> (secondary as L4.h_2).availableForRead
        }

    override val closedCause: Throwable?
        get() = when (kind) {
            7 -> (secondary as L4.h_2).L.closedCause
            else -> (secondary as L4.h_2).closedCause
        }

    fun getAvailableImageCount(): Int {
        b0_2.a()
        p5_2.i("The ImageReader is not initialized.", (primary as k0?) != null)
        val reader = primary as k0
        // The lock on reader.H is held while Q.C() and L are read, so the subtraction uses values
        // taken together.
        synchronized(reader.H) {
            return reader.Q.C() - reader.L
        }
    }

    fun getTimestamp(): Long =
        (secondary as J0.b_2).H.d

    override val isClosedForRead: Boolean
        get() = when (kind) {
            7 -> (secondary as L4.h_2).L.isClosedForRead
            else -> (secondary as L4.h_2).isClosedForRead
        }

    override val isClosedForWrite: Boolean
        get() = when (kind) {
            7 -> (secondary as L4.h_2).L.isClosedForWrite
            else -> (secondary as L4.h_2).isClosedForWrite
        }

    fun getStringResource(name: String): String? {
        val pkg = secondary as String
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", pkg)
        // getIdentifier returns 0 for an unknown name, and returning null here avoids the
        // exception getString would throw for id 0.
        if (identifier == 0) return null
        return resources.getString(identifier)
    }

    suspend fun fetchTasks(locationId: String): Any? {
        // The request carries the action tasks_get and the location id, and it is encoded before
        // being passed to executeRequest.
        val request = RequestEncoder.encode(
            D_2().apply {
                J4_2.d(this, "action", "tasks_get")
                J4_2.d(this, "locationId", locationId)
            }.a()
        )
        return executeRequest(request)
    }

    fun checkAcquireLimit() {
        b0_2.a()
        p5_2.i("Too many acquire images. Close image to be able to process next.", getAvailableImageCount() > 0)
        throw NullPointerException()
    }

    fun deliverResult(result: K1.e_2) {
        val errorCode = result.b
        val handler = secondary as Handler
        val completion = primary as q8.c_2

        // An error code of 0 posts a G.e_2 built from the completion and result.a. Any other code
        // posts an I6.q_2 carrying that code, and both run on the handler's thread.
        if (errorCode == 0) {
            handler.post(G.e_2(completion, 16, result.a))
        } else {
            handler.post(I6.q_2(errorCode, 1, completion))
        }
    }

    // Splits "user:password" into its two encoded parts
    fun parseUserInfo(encoded: String) {
        // The split uses a limit of 2, so further colons stay in the second part: "user:pa:ss"
        // gives "user" and "pa:ss". A string without a colon yields one part, and secondary gets
        // the empty value.
        val decode = h5.g_2.k::encodableFromEncoded

        // An empty string is not decoded; both slots receive the shared empty value.
        if (encoded.isEmpty()) {
            val p = h5.b_2.f
            primary = p
            secondary = p
        } else {
            val parts = encoded.split(":", limit = 2)
            primary = decode.invoke(parts[0])
            secondary = when (parts.size) {
                1 -> h5.b_2.f
                2 -> decode.invoke(parts[1])
                else -> throw IllegalArgumentException("invalid user info string $encoded")
            }
        }
    }

    suspend fun executeRequest(input: String): Any? {
        // sendRequest runs on Dispatchers.IO so its blocking work stays off the calling thread,
        // and the caller suspends until it returns.
        return withContext(Dispatchers.IO) {
            sendRequest(this@TaggedHolder, input)
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            // Kind 2 ignores the value and completes primary with null.
            2 -> {
                p5_2.i(null, (primary as u1.h_2).a(null))
            }

            3 -> {
                // Kind 3 reports outcome code 0 together with the surface; the failure path
                // reports code 1.
                val outcome = C.j_2(0, secondary as Surface)
                (primary as M1.a_2).accept(outcome)
            }

            11 -> {
                val holder = primary as u1.h_2
                try {
                    // If the transform throws, primary is failed with that exception instead of
                    // letting it escape the callback.
                    holder.a((secondary as r.a_2).apply_2(value))
                } catch (e: Throwable) {
                    holder.b(e)
                }
            }

            26 -> {
                val v = primary as u1.h_2
                // Kind 26 ignores the value and completes primary with the stored secondary.
                v.a(secondary as C.w_2)
            }

            else -> {
                // Any other kind treats the value as the surface result and rejects code 3. It
                // then releases the texture and clears the view's j reference.
                val surfaceOutcome = value as C.j_2
                p5_2.i("Unexpected result from SurfaceRequest. Surface was provided twice.", surfaceOutcome.a != 3)
                S7.b_2.a("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                val texture = primary as SurfaceTexture
                texture.release()
                val viewImpl = (secondary as P.v_2).a
                if (viewImpl.j != null) {
                    viewImpl.j = null
                }
            }
        }
    }

    override fun v(cause: Throwable) {
        when (kind) {
            2 -> {
                // Under kind 2, a cause of type s0_2 calls cancel(false) on secondary, and any
                // other cause completes primary with null, as on success.
                if (cause is s0_2) {
                    p5_2.i(null, (secondary as I7.a_2).cancel(false))
                } else {
                    p5_2.i(null, (primary as u1.h_2).a(null))
                }
            }

            3 -> {
                val cancelled = cause is s0_2
                p5_2.i("Camera surface session should only fail with request cancellation. Instead failed due to:\n$cause", cancelled)
                // The check runs first, so a failure other than s0_2 is reported before code 1 is
                // passed on.
                val failure = C.j_2(1, secondary as Surface)
                (primary as M1.a_2).accept(failure)
            }

            // Kinds 11 and 26 hand the failure to primary; every other kind rethrows it wrapped in
            // IllegalStateException.
            11 -> (primary as u1.h_2).b(cause)
            26 -> (primary as u1.h_2).b(cause)

            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", cause)
        }
    }

    // Reads the keyset stored as a hex string in the preferences
    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeyset(): ByteArray {
        val keysetName = secondary as String
        try {
            // A missing entry becomes FileNotFoundException. A non-String value
            // (ClassCastException) or bad hex (IllegalArgumentException) becomes
            // CharConversionException, so callers only handle the declared exceptions.
            val hex = (primary as SharedPreferences).getString(keysetName, null)
            if (hex == null) {
                throw FileNotFoundException("can't read keyset; the pref value " + keysetName + " does not exist")
            }
            return v6_2.a(hex)
        } catch (e: ClassCastException) {
            throw CharConversionException(
                TextUtil.buildMessage("can't read keyset; the pref value ", keysetName, " is not a valid hex string")
            )
        } catch (e: IllegalArgumentException) {
            throw CharConversionException(
                TextUtil.buildMessage("can't read keyset; the pref value ", keysetName, " is not a valid hex string")
            )
        }
    }

    fun setTimestamp(timestamp: Long) {
        (secondary as J0.b_2).H.d =
            timestamp
    }

    fun registerObserver(s: s5_2) {
        (primary as G_2).i(s)
        // The observer always goes to primary. A y_2 is also passed whole to secondary, an M2.w_2
        // passes only its a field, and other types reach only primary.
        val cache = secondary as X2.k
        if (s is y_2) {
            cache.j(s)
        } else if (s is M2.w_2) {
            cache.k(s.a)
        }
    }

    /**
     * The byte count from the stream in secondary is returned unchanged. On -1, kind 7 passes the
     * label in primary and a detail built from the stream's H.a() to F4.l_2.a, while other kinds
     * complete the promise in primary with that detail.
     */
    override suspend fun read(sink: L4.t_2, min: Long): Long {
        when (kind) {
            7 -> {
                val result = (secondary as L4.h_2).read(sink, min)
                // -1 marks the end of the stream
                if (result == -1L) {
                    val label = primary as String
                    val detail = h5.a_2.a((secondary as L4.h_2).H.a())
                    F4.l_2.a(label, detail)
                }
                return result
            }

            else -> {
                val result = (secondary as L4.h_2).read(sink, min)
                // -1 marks the end of the stream
                if (result == -1L) {
                    val promise = primary as t9.m_2
                    val detail = h5.a_2.a((secondary as L4.h_2).H.a())
                    (promise as t9.n_2).W(detail)
                }
                return result
            }
        }
    }

    // Fails the tracked results; unless forced, only those whose flag is set
    fun failPendingResults(force: Boolean, status: Status) {
        // Each map is copied while its own lock is held, so the loops iterate over a snapshot and
        // concurrent additions or removals neither disturb nor appear in them.
        val results = synchronized(primary as Map<*, *>) {
            HashMap<Any?, Any?>(primary as Map<*, *>)
        }
        val completions = synchronized(secondary as Map<*, *>) {
            HashMap<Any?, Any?>(secondary as Map<*, *>)
        }
        for ((key, value) in results) {
            // When force is false, entries flagged false are skipped: {r1=true, r2=false} fails
            // only r1.
            if (!force && !(value as Boolean)) continue
            (key as BasePendingResult<*>).d(status)
        }
        for ((key, value) in completions) {
            if (!force && !(value as Boolean)) continue
            (key as m7.h_2).c(H6.d_2(status))
        }
    }

    override fun toString(): String =
        when (kind) {
            17 -> {
                // Output looks like Foo{a=1, b=2}, with the simple class name of secondary and
                // entries in insertion order; with no entries it gives Foo{}.
                val builder = StringBuilder(100)
                builder.append(secondary!!::class.java.simpleName)
                builder.append('{')
                val list = primary as ArrayList<String>
                val count = list.size
                for (index in 0 until count) {
                    builder.append(list[index])
                    if (index < count - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}')
                builder.toString()
            }

            // Kind 21 prints both bounds, and every other kind falls back to the default Object
            // text.
            21 -> "Bounds{lower=${primary as G1.c_2} upper=${secondary as G1.c_2}}"
            else -> super.toString()
        }

    companion object {

        // Unpacks a gzip file into target; other files are returned as they are
        @JvmStatic
        @Throws(IOException::class)
        fun ungzipIfNeeded(holder: TaggedHolder, file: File, target: File): File {
            val header = ByteArray(2)
            // Only the first two bytes are read. An empty or one-byte file gives read below 2 and
            // is returned unchanged.
            val read = FileInputStream(file).use { it.read(header) }
            // 0x1f 0x8b is the gzip magic number
            if (read >= 2 && header[0] == 0x1f.toByte() && header[1] == 0x8b.toByte()) {
                // Parent directories are created first, and FileOutputStream overwrites any
                // existing target.
                target.parentFile?.mkdirs()
                // use closes both streams even if copying fails, and the copy goes through an
                // 8192-byte buffer.
                GZIPInputStream(FileInputStream(file)).use { input ->
                    FileOutputStream(target).use { output ->
                        input.copyTo(output, 8192)
                    }
                }
                return target
            }
            return file
        }

        // Reads all customers with their phone alias from the given database file
        @JvmStatic
        fun loadCustomers(holder: TaggedHolder, file: File): List<Customer> {
            // The finally block closes the database on every path, including the early empty-list
            // return.
            val database = SQLiteDatabase.openDatabase(file.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
            try {
                val customers = ArrayList<Customer>()
                // runCatching turns a failing query, such as one on a missing table, into an empty
                // list instead of an exception. The inner join keeps only customers with a phone
                // alias, and one with two phone aliases appears twice. Rows come newest
                // last_order_at first, with ties ordered by name.
                val cursor = runCatching {
                    database.rawQuery(
                        "SELECT c.customer_id, c.display_name, c.completed_count, c.total_count, c.cancelled_count, c.lifetime_spent, c.last_order_at, a.alias_key FROM customer c JOIN alias a ON a.customer_id = c.customer_id AND a.kind = 'phone' ORDER BY c.last_order_at DESC, c.display_name",
                        null
                    )
                }.getOrNull() ?: return emptyList()
                cursor.use {
                    while (cursor.moveToNext()) {
                        // A null id becomes an empty string, whereas blank names and dates become
                        // null.
                        val customerId = cursor.getString(0) ?: ""
                        val rawName = cursor.getString(1)
                        val displayName = if (rawName != null && !rawName.isBlank()) rawName else null
                        val completedCount = cursor.getInt(2)
                        val totalCount = cursor.getInt(3)
                        val cancelledCount = cursor.getInt(4)
                        val lifetimeSpent = cursor.getDouble(5)
                        val rawLastOrder = cursor.getString(6)
                        val lastOrderAt = if (rawLastOrder != null && !rawLastOrder.isBlank()) rawLastOrder else null
                        // For example "phone:12345" becomes "12345", and a value without the
                        // prefix stays as it is.
                        val phone = (cursor.getString(7) ?: "").removePrefix("phone:")
                        customers.add(
                            Customer(
                                customerId, phone, displayName, completedCount, totalCount,
                                cancelledCount, lifetimeSpent, lastOrderAt
                            )
                        )
                    }
                }
                return customers
            } finally {
                database.close()
            }
        }
    }
}
