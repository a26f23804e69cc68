/*
 * Holds one class whose behaviour is chosen by whatever object sits in `delegate`, plus static
 * helpers for a work-tracking SQLite schema and a shared preference-backed instance. Each
 * constructor fills `delegate` with one kind of object, such as a path-command list, a fling
 * calculator or a registry. Each instance method casts `delegate` to the type it needs, so a
 * method only works on an instance built with the matching delegate, and otherwise fails with a
 * ClassCastException. The companion creates the tables, checks an opened database against the same
 * layout, and lazily builds one instance whose delegate is a loaded PreferenceStore.
 */
package app.work.impl

import accessibility.NodeInfo
import accessibility.NodeProvider
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.LiveDataObserverAdapter
import androidx.camera.core.impl.ReadableConfig
import animation.AnimationVector
import animation.FloatDecaySpec
import animation.VectorAnimationSpec
import app.orders.ConnectionState
import app.orders.PingLoop
import app.orders.RealtimeClient
import callbacks.ObserverSwap
import callbacks.PreviewCallback
import camera.DispatchRunnable
import camera.PostedTask
import camera.SurfaceProvider
import camera.SurfaceRequest
import camlog.Logger
import codec.CodecException
import codec.CodecSink
import codec.CodecSource
import com.google.android.gms.common.internal.BaseGmsClient
import common.CameraExecutors
import common.ExtrasReader
import common.Preconditions
import common.TaskUtil
import common.Threads
import common.Throwables
import compat.ContextExecutors
import concurrent.Completer
import concurrent.Resolver
import connection.ExchangeFinder
import connection.RealConnection
import connection.RoutePlanner
import coroutines.CoroutineLauncher
import defaults.DefaultValue
import fling.DecelerationConstants
import fling.FlingCalculator
import fling.FlingDefaults
import fling.FlingSpline
import formats.Format
import formats.Timestamp
import futures.FutureChain
import gms.BaseProxy
import gms.CallbackBinder
import gms.ParcelCodec
import gms.ServiceClient
import gms.ServiceProxy
import handlers.Handler
import handlers.HandlerFactory
import imageconfig.LoaderConfig
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import jobs.Cancellable
import loader.Request
import loader.ResolveScope
import loader.TagListResolver
import logcore.LogForest
import meta.Metadata
import motion.VectorizedSpec
import net.Response
import net.WebSocket
import preview.PreviewImplementation
import preview.PreviewView
import preview.SurfaceViewImplementation
import preview.TextureViewImplementation
import registry.Registry
import remote.RemoteCall
import requests.ServiceRequest
import room.ValidationResult
import schema.Column
import schema.ForeignKey
import schema.Index
import schema.TableInfo
import selection.SelectionMode
import selection.SelectionProvider
import source.SourceDelegate
import sqlite.Database
import streams.StreamListener
import streams.StreamStateObserver
import tags.TagDefaults
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import unit.Density
import validation.Validate
import vector.Close
import vector.CurveTo
import vector.HorizontalTo
import vector.LineTo
import vector.MoveTo
import vector.QuadTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeQuadTo
import vector.RelativeVerticalTo
import vector.VerticalTo

/**
 * Implements many unrelated interfaces at once. Each override reads `delegate` differently, so the
 * interfaces an instance can actually serve depend on which constructor made it.
 */
open class PathBuilder : ReadableConfig, Resolver, RemoteCall, HandlerFactory, SuccessContinuation, SurfaceProvider,
    ExchangeFinder, TagListResolver, FloatDecaySpec, VectorAnimationSpec, CodecSource, CodecSink, SelectionProvider,
    StreamListener {

    /**
     * The only per-instance state. Every method reads it through a cast and none replaces it after
     * construction, except `getInstance`, which sets it once right after the no-argument
     * constructor.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores the value as given with no type check, so a mismatch only surfaces when a method
     * later casts it.
     */
    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Builds the fling calculator used by `getTargetValue`, the two float fling timing methods and
     * `getDurationNanos(Float)`, with the default friction and the given density.
     */
    constructor(density: Density) {
        delegate = FlingCalculator(FlingDefaults.friction, density)
    }

    /**
     * `kind` picks the delegate. For example, 10 gives an empty list sized for 32 path commands,
     * and 29 gives a counter starting at zero. Any kind not listed, such as 0, falls back to a new
     * Registry. Kind 15 hands `this` to NodeProvider before this constructor body has returned.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                val value = DefaultValue.instance
                delegate = value
            }
            10 -> delegate = ArrayList<Any?>(32)
            15 -> delegate = NodeProvider(this)
            25 -> {
                val initial = SelectionMode.initial
                delegate = SelectionMode.active
            }
            29 -> delegate = AtomicInteger(0)
            else -> delegate = Registry()
        }
    }

    /**
     * Leaves `delegate` null; `getInstance` fills it in after construction.
     */
    constructor()

    companion object {
        // Shared instance created lazily by getInstance.
        @JvmField
        var instance: PathBuilder? = null

        // Every statement uses IF NOT EXISTS, so running this on a database that already has the
        // tables changes nothing except the identity row. The child tables point at WorkSpec with
        // ON UPDATE and ON DELETE CASCADE, so removing or renaming a WorkSpec id removes or
        // updates its rows in them. SQLite accepts Dependency naming WorkSpec before WorkSpec is
        // created.
        @JvmStatic
        fun createAllTables(db: Database) {
            db.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The fixed id makes INSERT OR REPLACE overwrite rather than add, so the table keeps a
            // single identity row however often this runs.
            db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        // Builds the expected TableInfo for each table and compares it with what TableInfo.read
        // finds in the database. Tables are checked in the order Dependency, WorkSpec, WorkTag,
        // SystemIdInfo, WorkName, WorkProgress, Preference. The first mismatch returns a failure
        // whose message holds both the expected and the found layout, and later tables are not
        // read. Only when all seven match does it return success with a null message. The identity
        // table is not checked.
        @JvmStatic
        fun validateSchema(db: Database): ValidationResult {
            val dependencyColumns = HashMap<String, Column>(2)
            // The fourth argument gives the column's place in the primary key: 0 for none, and 1
            // then 2 in the order of PRIMARY KEY(`work_spec_id`, `prerequisite_id`) above.
            // Swapping them would fail validation even though both columns exist.
            dependencyColumns.put("work_spec_id", Column("work_spec_id", "TEXT", true, 1, null, 1))
            dependencyColumns.put("prerequisite_id", Column("prerequisite_id", "TEXT", true, 2, null, 1))
            val dependencyKeys = HashSet<ForeignKey>(2)
            dependencyKeys.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                Arrays.asList("id")))
            dependencyKeys.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"),
                Arrays.asList("id")))
            val dependencyIndices = HashSet<Index>(2)
            dependencyIndices.add(Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")))
            dependencyIndices.add(Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")))
            val dependencyExpected = TableInfo("Dependency", dependencyColumns, dependencyKeys, dependencyIndices)
            val dependencyFound = TableInfo.read(db, "Dependency")
            if (!dependencyExpected.equals(dependencyFound)) {
                return ValidationResult(false,
                    "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound)
            }
            // The 25 columns mirror the CREATE statement. Only `input_merger_class_name`,
            // `required_network_type` and `content_uri_triggers` are nullable, matching the three
            // columns created without NOT NULL.
            val workSpecColumns = HashMap<String, Column>(25)
            workSpecColumns.put("id", Column("id", "TEXT", true, 1, null, 1))
            workSpecColumns.put("state", Column("state", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("worker_class_name", Column("worker_class_name", "TEXT", true, 0, null, 1))
            workSpecColumns.put("input_merger_class_name", Column("input_merger_class_name", "TEXT", false, 0, null, 1))
            workSpecColumns.put("input", Column("input", "BLOB", true, 0, null, 1))
            workSpecColumns.put("output", Column("output", "BLOB", true, 0, null, 1))
            workSpecColumns.put("initial_delay", Column("initial_delay", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("interval_duration", Column("interval_duration", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("flex_duration", Column("flex_duration", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("run_attempt_count", Column("run_attempt_count", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("backoff_policy", Column("backoff_policy", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("backoff_delay_duration", Column("backoff_delay_duration", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("period_start_time", Column("period_start_time", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("minimum_retention_duration", Column("minimum_retention_duration", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("schedule_requested_at", Column("schedule_requested_at", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("run_in_foreground", Column("run_in_foreground", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("out_of_quota_policy", Column("out_of_quota_policy", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("required_network_type", Column("required_network_type", "INTEGER", false, 0, null, 1))
            workSpecColumns.put("requires_charging", Column("requires_charging", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("requires_device_idle", Column("requires_device_idle", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("requires_battery_not_low", Column("requires_battery_not_low", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("requires_storage_not_low", Column("requires_storage_not_low", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("trigger_content_update_delay",
                Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("trigger_max_content_delay", Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1))
            workSpecColumns.put("content_uri_triggers", Column("content_uri_triggers", "BLOB", false, 0, null, 1))
            // WorkSpec is the parent of every foreign key here and declares none of its own, so
            // the expected set is empty.
            val workSpecKeys = HashSet<ForeignKey>(0)
            val workSpecIndices = HashSet<Index>(2)
            workSpecIndices.add(Index("index_WorkSpec_schedule_requested_at", false,
                Arrays.asList("schedule_requested_at")))
            workSpecIndices.add(Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")))
            val workSpecExpected = TableInfo("WorkSpec", workSpecColumns, workSpecKeys, workSpecIndices)
            val workSpecFound = TableInfo.read(db, "WorkSpec")
            if (!workSpecExpected.equals(workSpecFound)) {
                return ValidationResult(false,
                    "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound)
            }
            val workTagColumns = HashMap<String, Column>(2)
            workTagColumns.put("tag", Column("tag", "TEXT", true, 1, null, 1))
            workTagColumns.put("work_spec_id", Column("work_spec_id", "TEXT", true, 2, null, 1))
            val workTagKeys = HashSet<ForeignKey>(1)
            workTagKeys.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                Arrays.asList("id")))
            val workTagIndices = HashSet<Index>(1)
            workTagIndices.add(Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")))
            val workTagExpected = TableInfo("WorkTag", workTagColumns, workTagKeys, workTagIndices)
            val workTagFound = TableInfo.read(db, "WorkTag")
            if (!workTagExpected.equals(workTagFound)) {
                return ValidationResult(false,
                    "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound)
            }
            val systemIdColumns = HashMap<String, Column>(2)
            systemIdColumns.put("work_spec_id", Column("work_spec_id", "TEXT", true, 1, null, 1))
            systemIdColumns.put("system_id", Column("system_id", "INTEGER", true, 0, null, 1))
            val systemIdKeys = HashSet<ForeignKey>(1)
            systemIdKeys.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                Arrays.asList("id")))
            // SystemIdInfo has no secondary index; its single-column primary key is the only key.
            val systemIdIndices = HashSet<Index>(0)
            val systemIdExpected = TableInfo("SystemIdInfo", systemIdColumns, systemIdKeys, systemIdIndices)
            val systemIdFound = TableInfo.read(db, "SystemIdInfo")
            if (!systemIdExpected.equals(systemIdFound)) {
                return ValidationResult(false,
                    "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound)
            }
            val workNameColumns = HashMap<String, Column>(2)
            workNameColumns.put("name", Column("name", "TEXT", true, 1, null, 1))
            workNameColumns.put("work_spec_id", Column("work_spec_id", "TEXT", true, 2, null, 1))
            val workNameKeys = HashSet<ForeignKey>(1)
            workNameKeys.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                Arrays.asList("id")))
            val workNameIndices = HashSet<Index>(1)
            workNameIndices.add(Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")))
            val workNameExpected = TableInfo("WorkName", workNameColumns, workNameKeys, workNameIndices)
            val workNameFound = TableInfo.read(db, "WorkName")
            if (!workNameExpected.equals(workNameFound)) {
                return ValidationResult(false,
                    "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound)
            }
            val progressColumns = HashMap<String, Column>(2)
            progressColumns.put("work_spec_id", Column("work_spec_id", "TEXT", true, 1, null, 1))
            progressColumns.put("progress", Column("progress", "BLOB", true, 0, null, 1))
            val progressKeys = HashSet<ForeignKey>(1)
            progressKeys.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"),
                Arrays.asList("id")))
            val progressIndices = HashSet<Index>(0)
            val progressExpected = TableInfo("WorkProgress", progressColumns, progressKeys, progressIndices)
            val progressFound = TableInfo.read(db, "WorkProgress")
            if (!progressExpected.equals(progressFound)) {
                return ValidationResult(false,
                    "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound)
            }
            // Preference stands alone, with no foreign keys or indices. `long_value` is nullable
            // to match its CREATE statement.
            val preferenceColumns = HashMap<String, Column>(2)
            preferenceColumns.put("key", Column("key", "TEXT", true, 1, null, 1))
            preferenceColumns.put("long_value", Column("long_value", "INTEGER", false, 0, null, 1))
            val preferenceKeys = HashSet<ForeignKey>(0)
            val preferenceIndices = HashSet<Index>(0)
            val preferenceExpected = TableInfo("Preference", preferenceColumns, preferenceKeys, preferenceIndices)
            val preferenceFound = TableInfo.read(db, "Preference")
            if (!preferenceExpected.equals(preferenceFound)) {
                return ValidationResult(false,
                    "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound)
            }
            // Reached only when all seven tables matched.
            return ValidationResult(true, null)
        }

        // The first call builds the instance, attaches a PreferenceStore made from the application
        // context, and runs `ensureLoaded` then `refresh`. Only after those steps is it stored in
        // `instance`. If any step throws, `instance` stays null and the next call starts over.
        // Later calls return the stored instance whatever context they pass.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PathBuilder {
            val applicationContext = context.applicationContext
            synchronized(PathBuilder::class.java) {
                var builder = instance
                if (builder == null) {
                    builder = PathBuilder()
                    val store = PreferenceStore.create(applicationContext)
                    builder.delegate = store
                    store.ensureLoaded()
                    store.refresh()
                    instance = builder
                }
                return builder
            }
        }
    }

    /**
     * This method, `getEndVelocity`, `getDurationNanos` with vectors and `getValueFromNanos` with
     * vectors all forward unchanged to a VectorizedSpec delegate.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, start: AnimationVector, end: AnimationVector,
                                      velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedSpec).getVelocityFromNanos(playTimeNanos, start, end, velocity)
    }

    /**
     * Returns the delegate itself as the handler; the name argument does not affect the result.
     */
    override fun create(it: String): Handler {
        return delegate as Handler
    }

    /**
     * Distance is exp(rate / (rate - 1) × splineDeceleration(velocity)) × friction ×
     * physicalCoefficient. It is signed by the velocity's direction and added to the start value.
     * A zero velocity gives signum 0, so the result is `initialValue` whatever the distance.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = delegate as FlingCalculator
        val deceleration = calculator.splineDeceleration(initialVelocity)
        val rate = DecelerationConstants.rate
        val scale = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * This method, `length`, `name`, `count`, `isOpen` and `forFormat` forward to a
     * SourceDelegate; `priority` alone answers locally with null.
     */
    override fun info(): Metadata {
        return (delegate as SourceDelegate).info()
    }

    override fun priority(): Int? {
        return null
    }

    override fun length(): Long {
        return (delegate as SourceDelegate).length()
    }

    /**
     * The tag key must be present in the request extras as a String, or the cast throws. A key
     * with no entry in the loader's tag-list map yields the fallback list instead.
     */
    override fun resolve(request: Request, scope: ResolveScope): Any {
        val key = ExtrasReader.get(request.extras, TagDefaults.key) as String
        val tagLists = (delegate as LoaderConfig).tagLists
        val found = tagLists.map.get(key)
        return (if (found == null) tagLists.fallback else found) as List<*>
    }

    override fun getEndVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedSpec).getEndVelocity(start, end, velocity)
    }

    /**
     * Nanoseconds become whole milliseconds by integer division, so 1,999,999 ns counts as 1 ms.
     * Progress is elapsed ms over the fling duration, or 1.0 when the duration is not positive.
     * The spline's velocity coefficient times distance over duration is per millisecond, and the
     * final × 1000 turns it into per second. For example, coefficient 0.5, distance 500 and
     * duration 250 ms give 0.5 × 500 / 250 × 1000 = 1000.
     */
    override fun getVelocityFromNanos(initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (delegate as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val result = FlingSpline.compute(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F)
        return Math.signum(info.initialVelocity) * result.velocityCoefficient * info.distance / duration * 1000.0F
    }

    /**
     * Treats the previous step's result as a list of tasks and returns one task combining them.
     */
    override fun then(result: Any?): Task {
        val list = result as List<*>
        return TaskUtil.combine(list)
    }

    /**
     * Position is the start plus the signed fling distance scaled by the spline's distance
     * coefficient at the current progress. For example, start 100, distance 300 and coefficient
     * 0.5 give 250 for a positive velocity and -50 for a negative one.
     */
    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (delegate as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F
        return Math.signum(info.initialVelocity) * info.distance * FlingSpline.compute(progress).distanceCoefficient + initialValue
    }

    /**
     * Returns 0 when the item already lies inside [0, containerSize], or when it overhangs both
     * edges. Otherwise it returns whichever of `offset` and the trailing overflow has the smaller
     * magnitude, with ties going to the overflow. For example, offset -20, size 50, container 100
     * gives overflow -70, so it returns -20. Offset 80 with the same sizes gives overflow 30, so
     * it returns 30. Offset -10, size 200 gives 0.
     */
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        var result = offset
        val trailingEdge = size + offset
        if (offset >= 0.0F && trailingEdge <= containerSize || offset < 0.0F && trailingEdge > containerSize) {
            result = 0.0F
        } else {
            val abs = Math.abs(offset)
            val overflow = trailingEdge - containerSize
            if (!(abs < Math.abs(overflow))) {
                result = overflow
            }
        }
        return result
    }

    /**
     * This and the other path methods append one command to the delegate list, so call order
     * becomes command order. They need an instance built with kind 10 or with a list. `close`
     * appends the shared Close instance rather than a new object.
     */
    fun close() {
        (delegate as ArrayList<Any?>).add(Close.instance)
    }

    /**
     * Base hooks return null or false; subclasses override these three to expose virtual
     * accessibility nodes.
     */
    open fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (delegate as ArrayList<Any?>).add(CurveTo(x1, y1, x2, y2, x3, y3))
    }

    /**
     * The relative variants store the given offsets as is; nothing here turns them into absolute
     * coordinates.
     */
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        (delegate as ArrayList<Any?>).add(RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    open fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Valid for instances built with an unlisted kind, which receive a Registry.
     */
    fun registry(): Registry {
        return delegate as Registry
    }

    /**
     * A null view makes this a no-op. The window token comes from the delegate view itself, and
     * the flags are 0.
     */
    fun hideKeyboard() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun horizontalLineTo(x: Float) {
        (delegate as ArrayList<Any?>).add(HorizontalTo(x))
    }

    fun horizontalLineToRelative(dx: Float) {
        (delegate as ArrayList<Any?>).add(RelativeHorizontalTo(dx))
    }

    fun lineTo(x: Float, y: Float) {
        (delegate as ArrayList<Any?>).add(LineTo(x, y))
    }

    override fun isInfinite(): Boolean {
        return false
    }

    fun lineToRelative(dx: Float, dy: Float) {
        (delegate as ArrayList<Any?>).add(RelativeLineTo(dx, dy))
    }

    /**
     * Builds a one-way binder call. The request is checked for null before a parcel is taken. The
     * parcel then gets the callback binder wrapping the completion source, followed by the typed
     * request, and is sent with transaction code 2. No reply is read here; the outcome reaches the
     * caller's task through that callback.
     */
    override fun accept(client: Any?, completion: Any?) {
        val gmsClient: BaseGmsClient<*> = client as ServiceClient
        val source = completion as TaskCompletionSource
        val callback = CallbackBinder(source, 0)
        val proxy: BaseProxy = gmsClient.service as ServiceProxy
        val request = delegate as ServiceRequest
        Validate.notNull(request)
        val parcel = proxy.obtainData()
        val version = ParcelCodec.version
        parcel.writeStrongBinder(callback)
        ParcelCodec.writeTyped(parcel, request)
        proxy.transactOneWay(parcel, 2)
    }

    fun moveTo(x: Float, y: Float) {
        (delegate as ArrayList<Any?>).add(MoveTo(x, y))
    }

    override fun getDurationNanos(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long {
        return (delegate as VectorizedSpec).getDurationNanos(start, end, velocity)
    }

    /**
     * Tears down the ping loop and forgets the socket before posting any state or scheduling a
     * reconnect. The close code then decides between a reconnect and a permanent stop.
     */
    fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        LogForest.info()
        val client = delegate as RealtimeClient
        val pingJob = client.pingJob
        if (pingJob != null) {
            pingJob.cancel(null)
        }
        client.pingJob = null
        client.webSocket = null
        val state = client.state
        // Close codes 1008 and 4003 mean the server rejected the session, so no reconnect.
        if (code != 1008 && code != 4003) {
            state.post(ConnectionState.Disconnected)
            RealtimeClient.scheduleReconnect(client)
        } else {
            state.post(ConnectionState.AuthFailed)
            // Besides posting AuthFailed, this flag is cleared, and this path schedules no
            // reconnect.
            client.shouldReconnect = false
        }
    }

    /**
     * Same teardown as `onClosed`, but a failure is always treated as recoverable: it posts
     * Disconnected and schedules a reconnect with no auth check.
     */
    fun onFailure(webSocket: WebSocket, error: Throwable) {
        LogForest.error()
        val client = delegate as RealtimeClient
        val pingJob = client.pingJob
        if (pingJob != null) {
            pingJob.cancel(null)
        }
        client.pingJob = null
        client.webSocket = null
        val disconnected = ConnectionState.Disconnected
        client.state.post(disconnected)
        RealtimeClient.scheduleReconnect(client)
    }

    override fun cancel() {
        (delegate as Cancellable).cancel()
    }

    /**
     * A successful open resets the retry counter to zero and posts Connected. Any previous ping
     * job is cancelled before a new PingLoop is launched on the client's scope, so this path
     * leaves at most one loop running.
     */
    fun onOpen(webSocket: WebSocket, response: Response) {
        LogForest.debug()
        val client = delegate as RealtimeClient
        client.retryCount = 0
        val connected = ConnectionState.Connected
        client.state.post(connected)
        val pingJob = client.pingJob
        if (pingJob != null) {
            pingJob.cancel(null)
        }
        val loop = PingLoop(client, null)
        client.pingJob = CoroutineLauncher.launch(client.scope, null, null, loop, 3)
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun getConfig(): Config {
        return delegate as Config
    }

    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (delegate as ArrayList<Any?>).add(QuadTo(x1, y1, x2, y2))
    }

    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (delegate as ArrayList<Any?>).add(RelativeQuadTo(dx1, dy1, dx2, dy2))
    }

    /**
     * A view that is neither in edit mode nor a text editor targets whatever already has focus in
     * its window. Otherwise the view requests focus and targets itself. With no focused view, the
     * target falls back to the content root. The task is posted only when the target has window
     * focus, so it runs later on that view's message queue.
     */
    fun showKeyboard() {
        val view = delegate as View? ?: return
        var target: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            target = view.rootView.findFocus()
        } else {
            view.requestFocus()
            target = view
        }
        if (target == null) {
            target = view.rootView.findViewById<View>(android.R.id.content)
        }
        if (target != null && target.hasWindowFocus()) {
            target.post(PostedTask(7, target))
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long, start: AnimationVector, end: AnimationVector,
                                   velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedSpec).getValueFromNanos(playTimeNanos, start, end, velocity)
    }

    fun verticalLineTo(y: Float) {
        (delegate as ArrayList<Any?>).add(VerticalTo(y))
    }

    fun verticalLineToRelative(dy: Float) {
        (delegate as ArrayList<Any?>).add(RelativeVerticalTo(dy))
    }

    /**
     * Off the main thread, the request is re-posted to the preview's main executor and this call
     * returns, so the rest always runs on the main thread. It records the camera info, installs a
     * transformation listener, makes sure a fitting preview implementation exists, and registers a
     * stream-state observer on the camera state. Only then does it hand the request to the chosen
     * implementation.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        if (!Threads.isMainThread()) {
            ContextExecutors.mainExecutor((delegate as PreviewView).context).execute(DispatchRunnable(this, 9, request))
            return
        }
        Logger.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (delegate as PreviewView).cameraInfo = camera.cameraInfoInternal
        request.setTransformationListener(ContextExecutors.mainExecutor((delegate as PreviewView).context),
            PreviewCallback(this, camera, request, 2))
        val previewView = delegate as PreviewView
        val implementation = previewView.implementation
        val mode = previewView.implementationMode
        // An existing SurfaceViewImplementation is kept unless a texture view is now required.
        // Every other case builds a fresh implementation: a TextureView one when required,
        // otherwise a SurfaceView one.
        if (implementation !is SurfaceViewImplementation || PreviewView.shouldUseTextureView(request, mode)) {
            val target = delegate as PreviewView
            val replacement: PreviewImplementation
            if (PreviewView.shouldUseTextureView(request, target.implementationMode)) {
                val owner = delegate as PreviewView
                val textureImplementation = TextureViewImplementation(owner, owner.previewTransform)
                replacement = textureImplementation
                // A new texture implementation starts with its surface texture not detached and an
                // empty holder for the next-frame completer.
                textureImplementation.surfaceTextureDetached = false
                textureImplementation.nextFrameCompleter = AtomicReference()
            } else {
                val owner = delegate as PreviewView
                replacement = SurfaceViewImplementation(owner, owner.previewTransform)
            }
            target.implementation = replacement
        }
        val owner = delegate as PreviewView
        val observer = StreamStateObserver(camera.cameraInfoInternal, owner.previewStreamState, owner.implementation)
        (delegate as PreviewView).activeStreamStateObserver.set(observer)
        val cameraState = camera.cameraState
        val executor = ContextExecutors.mainExecutor((delegate as PreviewView).context)
        // Holding the observers map lock makes the lookup and replacement one step. An earlier
        // adapter for the same observer is marked inactive before the new one takes its place. The
        // swap itself is then run on the camera main-thread executor.
        synchronized(cameraState.observers as HashMap<Any?, Any?>) {
            val previous = (cameraState.observers as HashMap<Any?, Any?>).get(observer) as LiveDataObserverAdapter?
            if (previous != null) {
                previous.active.set(false)
            }
            val adapter = LiveDataObserverAdapter(executor, observer)
            (cameraState.observers as HashMap<Any?, Any?>).put(observer, adapter)
            CameraExecutors.mainThread().execute(ObserverSwap(cameraState, previous, adapter, 3))
        }
        (delegate as PreviewView).implementation.onSurfaceRequested(request, PreviewCallback(this, observer, camera, 3))
    }

    /**
     * Holds both this object's monitor and the store's own lock while clearing, so the edit cannot
     * interleave with other holders of that lock.
     */
    @Synchronized
    fun clearPreferences() {
        val store = delegate as PreferenceStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun name(): String {
        return (delegate as SourceDelegate).name()
    }

    /**
     * The completer may be attached once. A second call fails the checkState precondition, and the
     * first completer is kept. The returned label embeds the chain's string form.
     */
    override fun attachCompleter(completer: Completer): Any {
        val chain = delegate as FutureChain
        Preconditions.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    /**
     * Loops until a plan connects, cancellation is seen, or the planner runs out. A plan that is
     * not ready tries TCP, and goes on to TLS only if TCP gave neither a next plan nor an error. A
     * next plan goes to the front of the deferred plans and is tried on the next pass. Each
     * IOException is recorded: the first is kept and later ones are attached as suppressed. The
     * first is thrown once `hasNext` is false. Errors that are not IOException leave the loop at
     * once.
     */
    override fun find(): RealConnection {
        var firstException: IOException? = null
        while (true) {
            val planner = delegate as RoutePlanner
            if (planner.isCanceled()) {
                throw IOException("Canceled")
            }
            try {
                val plan = planner.plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.throwable == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val throwable = result.throwable
                    if (throwable != null) {
                        throw throwable
                    }
                    if (nextPlan != null) {
                        planner.deferredPlans().addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    Throwables.addSuppressed(firstException, e)
                }
                if (!planner.hasNext(null)) {
                    throw firstException
                }
            }
        }
    }

    /**
     * Always throws, whatever the state.
     */
    override fun reset() {
        throw CodecException("This should not be called during deserialization.")
    }

    override fun count(): Int {
        return (delegate as SourceDelegate).count()
    }

    override fun isOpen(): Boolean {
        return (delegate as SourceDelegate).isOpen()
    }

    override fun routePlanner(): RoutePlanner {
        return delegate as RoutePlanner
    }

    override fun forFormat(format: Format): Timestamp {
        return (delegate as SourceDelegate).forFormat(format)
    }

    /**
     * Duration is exp(deceleration / (rate - 1)) × 1000, cut to whole milliseconds before scaling
     * to nanoseconds. For example, exp(...) = 0.2505 gives 250 ms, then 250,000,000 ns.
     */
    override fun getDurationNanos(initialVelocity: Float): Long {
        return (Math.exp((delegate as FlingCalculator).splineDeceleration(initialVelocity) / (DecelerationConstants.rate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * A threshold of 0 means a fling stops only when its velocity is exactly zero.
     */
    override fun getAbsVelocityThreshold(): Float {
        return 0.0F
    }
}
