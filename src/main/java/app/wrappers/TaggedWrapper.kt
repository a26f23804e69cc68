/*
 * Adapts one wrapped object to many callback and service interfaces: each method casts value to
 * the type it expects and then forwards to it or computes from it, so calling a method on a
 * wrapper built around another kind of value fails with a ClassCastException. The secondary
 * constructors and the companion factory pair a fixed tag with a matching value, and value is
 * never reassigned after construction. The wrapped values cover signing key derivation and HMAC
 * signing, auth scheme and option lookup, a per-thread logging context map, menu hover scheduling,
 * list child bounds, item animations, voice UI updates and capture session cleanup. Among these
 * methods, only onSuccess reads tag.
 */
package app.wrappers

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import app.analytics.screen.Attributes
import app.analytics.screen.Checks
import app.analytics.screen.UiHelpersKt

import app.voice.VoiceController
import app.voice.VoicePhase
import app.voice.ViewState

import auth.AuthScheme
import auth.SchemeRegistry

import cameras.CharacteristicsCompat

import capture.CaptureSession

import client.ClientConfig

import credentials.Credentials

import encoding.Hex

import events.EventSink

import flow.DataStream

import functions.HashSupplier

import futures.ResultCallback

import holders.HolderInfo

import app.adapters.KindTaggedHolder

import logging.ContextStore

import menus.CascadingPopup
import menus.MenuCallback
import menus.MenuEntry
import menus.MenuModel
import menus.ShownMenu

import noauth.AnonymousAuth

import quirks.DeviceQuirks
import quirks.ProfileQuirk
import quirks.SessionQuirk

import ranges.ProfilesAdapter
import ranges.RangeDefaults

import recycler.BoundsCallback
import recycler.ItemAnimator
import recycler.ItemHolder
import recycler.ItemLayoutParams
import recycler.ListLayout

import resolution.OperationRequest
import resolution.OptionsResolver
import resolution.ResolveContext

import runnables.TaggedRunnable

import schemes.SchemeId

import service.ServiceConfig

import signing.DefaultDigest
import signing.Signer
import signing.SigningRequest

import store.ValueStore

import tagging.TagDefaults
import tagging.Tagged

import tasks.Callback
import tasks.TaskRecord

import text.CharSequenceMatcher

import textviews.TextViewHelper

import time.TimestampFormat

import toolbars.ToolbarClickAdapter

import widgets.MenuHoverListener

/**
 * Shared implementation of many small callbacks; each method treats [value] as the object
 * it works on, and [tag] tells the variants apart where a method behaves differently.
 */
open class TaggedWrapper(
    public val tag: Int,
    public val value: Any?
) : ValueStore, Signer, SchemeRegistry, Callback, MenuHoverListener, MenuCallback, ContextStore, Tagged,
    OptionsResolver, EventSink, ResultCallback, BoundsCallback {

    public constructor(config: ClientConfig) : this(4, config)
    public constructor(config: ServiceConfig) : this(11, config)
    /**
     * Wraps the target of the ProfileQuirk that findInstanceOf returns from the holder, or null
     * when that lookup finds none.
     */
    public constructor(c: KindTaggedHolder) : this(
        17,
        (c.findInstanceOf(ProfileQuirk::class.java) as ProfileQuirk?)?.target
    )
    /**
     * The value comes from createValue, so any tag other than 9 or 18 wraps
     * DefaultDigest.INSTANCE.
     */
    public constructor(tag: Int) : this(tag, createValue(tag))
    public constructor(textView: TextView) : this(2, createTextValue(textView))

    public companion object {
        private fun createValue(tag: Int): Any? = when (tag) {
            9 -> {
                ThreadLocal<Any?>()
                org.slf4j.helpers.a_2()
            }
            18 -> {
                DeviceQuirks.all.findInstanceOf(SessionQuirk::class.java) as SessionQuirk?
            }
            else ->
                DefaultDigest.INSTANCE
        }

        private fun createTextValue(textView: TextView): Any {
            // Rejects a null view here, before it is wrapped, so the failure happens at
            // construction and not on first use.
            Checks.checkNotNull(textView, "textView cannot be null")
            return TextViewHelper(textView)
        }

        @JvmStatic
        public fun fromCameraCharacteristics(characteristics: CharacteristicsCompat): TaggedWrapper {
            // A ProfilesAdapter under tag 16 is returned only on API 33 or higher when the
            // characteristics report profiles; otherwise the shared RangeDefaults.fallback is
            // returned.
            if (Build.VERSION.SDK_INT >= 33) {
                val dynamicRangeProfiles: DynamicRangeProfiles? =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                dynamicRangeProfiles?.let { profiles ->
                    Checks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33
                    )
                    val converter = ProfilesAdapter(profiles)
                    return TaggedWrapper(16, converter)
                }
            }
            return RangeDefaults.fallback
        }
    }

    /**
     * Requires a ClientConfig value only for the sigv4 id; the no-auth id needs no config, and any
     * other id throws an IllegalStateException that names the scheme.
     */
    public override fun schemeFor(scheme: String): AuthScheme {
        return when (scheme) {
            "aws.auth#sigv4" -> (this.value as ClientConfig).sigV4Scheme
            "smithy.api#noAuth" -> AnonymousAuth.INSTANCE
            else -> throw IllegalStateException("auth scheme ${SchemeId.describe(scheme)} not configured for client")
        }
    }

    /**
     * The operation's name attribute selects its own option list; a name with no entry in
     * byOperation gets options.defaults instead.
     */
    public override fun resolveOptions(operation: OperationRequest, context: ResolveContext): List<*>? {
        val key = Attributes.valueOf(operation.attributes, TagDefaults.nameKey) as String
        val options = (this.value as ServiceConfig).schemeOptions
        val found = options.byOperation[key]
        return (found ?: options.defaults) as List<*>?
    }

    /**
     * Removes only callbacks posted with this menu as their token, which are the delayed actions
     * that onHoverEnter posts.
     */
    public override fun onHoverExit(menu: MenuModel, item: MenuEntry) {
        (this.value as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    public override suspend fun update(transform: suspend (Any?) -> Any?): Any? =
        (this.value as ValueStore).update { transform(it) }

    /**
     * Stores a copy, so later changes to the caller's map do not alter the thread's context.
     */
    public override fun replaceContext(map: Map<String, String>) {
        val newMap: HashMap<String, String> = HashMap(map)
        (this.value as org.slf4j.helpers.a_2).set(newMap)
    }

    /**
     * Does nothing when the thread has no map; otherwise it empties the map and then removes it
     * from the thread.
     */
    public override fun clear() {
        val local = this.value as org.slf4j.helpers.a_2
        val map = local.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            local.remove()
        }
    }

    /**
     * Converts data to bytes, computes an HMAC with key using the wrapped hash supplier, and
     * returns the result hex-encoded.
     */
    public fun hmacSign(key: ByteArray, data: String): String {
        val signer: HashSupplier = this.value as HashSupplier
        val bytes = CharSequenceMatcher.toBytes(data)
        val signed: ByteArray = UiHelpersKt.hmac(key, bytes, signer)
        return Hex.encode(signed)
    }

    /**
     * For example, a width of 1080 and a right padding of 16 give an end bound of 1064.
     */
    public override fun parentEnd(): Int {
        val layout = this.value as ListLayout
        return layout.width - layout.rightPadding()
    }

    /**
     * Subtracts both the decoration inset and the margin; for example, left 100, inset 8 and
     * margin 4 give 88.
     */
    public override fun childStart(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return view.left - (view.layoutParams as ItemLayoutParams).insets.left - layoutParams.leftMargin
    }

    @Suppress("UNCHECKED_CAST")
    public override fun copyContext(): Map<String, String>? {
        // Returns a copy so callers cannot change the thread's live map, or null when no context
        // has been set.
        val map = (this.value as org.slf4j.helpers.a_2).get() as Map<String, String>?
        if (map != null) {
            return HashMap(map)
        }
        return null
    }

    public override fun getData(): DataStream = (this.value as ValueStore).getData()

    public override fun childAt(index: Int): View? = (this.value as ListLayout).childAt(index)

    // Cancels pending hover actions and posts a delayed one for the hovered menu, keyed by that menu.
    public override fun onHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = this.value as CascadingPopup
        val handler = popup.hoverHandler
        // A null token clears every pending callback on the handler, not only those posted for
        // this menu.
        handler.removeCallbacksAndMessages(null)
        val shown = popup.shownMenus
        val size = shown.size
        var index = 0
        // Searches the shown menus by identity; if the hovered menu is not shown, the method
        // returns without posting anything.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shown[index] as ShownMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The entry after the hovered menu, or null when it is the last one; with three shown
        // menus, hovering index 1 passes index 2, and hovering index 2 passes null.
        index++
        val next: ShownMenu? = if (index < shown.size) shown[index] as ShownMenu else null
        val action = TaggedRunnable(this, next, item, menu, 3)
        // The action runs 200 ms later on the uptime clock and is posted with menu as its token,
        // so onHoverExit can cancel it.
        val time = SystemClock.uptimeMillis() + 200L
        popup.hoverHandler.postAtTime(action, menu, time)
    }

    public override fun onItemSelected(menuItem: MenuItem): Boolean {
        val listener = (this.value as ActionMenuView).A0
        // Returns false when no listener is set; otherwise the result comes from the toolbar's
        // handler.
        return listener != null && ((listener as ToolbarClickAdapter).toolbar as Toolbar).H0.handleItem(menuItem)
    }

    public override fun onModeChange(menu: MenuModel) {
        val callback = (this.value as ActionMenuView).v0
        callback?.onModeChange(menu)
    }

    public override fun parentStart(): Int = (this.value as ListLayout).leftPadding()

    /**
     * The mirror of childStart: right 500, inset 8 and margin 4 give 512.
     */
    public override fun childEnd(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return view.right + (view.layoutParams as ItemLayoutParams).insets.right + layoutParams.rightMargin
    }

    public fun onSpeechError(code: String) {
        val controller = this.value as VoiceController
        // need_permission and mic_unavailable share the microphone text, and any unknown code
        // falls back to the generic error.
        val message = when (code) {
            "no_speech" -> controller.texts().noSpeechError
            "need_permission" -> controller.texts().micError
            "mic_unavailable" -> controller.texts().micError
            else -> controller.texts().genericError
        }
        VoiceController.reportError(controller, message)
    }

    public override fun onSuccess(result: Any?) {
        // Only tag 5 acts on success; every other tag ignores the result.
        when (this.tag) {
            5 -> {
                ((this.value as TaskLink).target as TaskRecord).owner.markDone()
            }
            else -> {
            }
        }
    }

    // Only updates the level while the controller is listening.
    public fun onLevelChanged(level: Float) {
        val controller = this.value as VoiceController
        if ((controller.uiState.value as ViewState).phase == VoicePhase.Listening) {
            val state = controller.uiState
            // The copy changes only the level, so all other fields of the view state keep their
            // current values.
            val newState = (state.value as ViewState).copy(level = level)
            state.updateState(null, newState)
        }
    }

    public override fun put(key: String, value: String) {
        val local = this.value as org.slf4j.helpers.a_2
        @Suppress("UNCHECKED_CAST")
        var map = local.get() as MutableMap<String, String>?
        if (map == null) {
            map = HashMap()
            local.set(map)
        }
        map[key] = value
    }

    public fun animateAppearance(s: ItemHolder, v: HolderInfo?, v1: HolderInfo) {
        val rv: RecyclerView = this.value as RecyclerView
        // Marks the holder as not recyclable so it is not reused while its animation is pending.
        s.setRecyclable(false)
        val h: ItemAnimator = rv.I0 as ItemAnimator
        // With no earlier layout info, or with an unchanged position, the item is hidden at alpha
        // 0 and queued as a pending addition; otherwise it is animated from its old to its new
        // position.
        val result = v?.let {
            val x1 = it.left
            val y1 = it.top
            val x2 = v1.left
            val y2 = v1.top
            if (x1 != x2 || y1 != y2) {
                h.animateMove(s, x1, y1, x2, y2)
            } else {
                h.resetAnimation(s)
                s.itemView.setAlpha(0.0f)
                h.pendingAdditions.add(s)
                true
            }
        } ?: run {
            h.resetAnimation(s)
            s.itemView.setAlpha(0.0f)
            h.pendingAdditions.add(s)
            true
        }
        if (result) {
            rv.R()
        }
    }

    public fun animatePersistence(s: ItemHolder, from: HolderInfo, to: HolderInfo?) {
        val rv: RecyclerView = this.value as RecyclerView
        rv.L.unscrap(s)
        rv.e(s)
        s.setRecyclable(false)
        val h: ItemAnimator = rv.I0 as ItemAnimator
        val fromX: Int = from.left
        val fromY: Int = from.top
        val view = s.itemView
        // A null target falls back to the view's current position, which makes the move a no-op.
        val toX = to?.left ?: view.left
        val toY = to?.top ?: view.top
        // Invalid holders and holders with unchanged positions are queued as pending removals
        // instead of being moved.
        val result = if (s.isInvalid() || fromX == toX && fromY == toY) {
            h.resetAnimation(s)
            h.pendingRemovals.add(s)
            true
        } else {
            // Places the view at the target with its size unchanged before starting the move from
            // the old position.
            view.layout(toX, toY, view.width + toX, view.height + toY)
            h.animateMove(s, fromX, fromY, toX, toY)
        }
        if (result) {
            rv.R()
        }
    }

    // Chains HMACs over date, region, service and the terminator, starting from "AWS4" + secret.
    public fun deriveSigningKey(request: SigningRequest): ByteArray {
        // The first HMAC is keyed by the secret with the AWS4 prefix and applied to the condensed
        // date; each later stage uses the previous digest as its key.
        val secret = CharSequenceMatcher.toBytes("AWS4" + (request.credentials as Credentials).secretKey)
        val format = TimestampFormat.ISO_8601_CONDENSED_DATE
        val date = CharSequenceMatcher.toBytes(request.signingDate.format(format))
        // The wrapped hash supplier selects the digest used at all four stages.
        val hash = this.value as HashSupplier
        return UiHelpersKt.hmac(
            UiHelpersKt.hmac(
                UiHelpersKt.hmac(
                    UiHelpersKt.hmac(secret, date, hash),
                    CharSequenceMatcher.toBytes(request.region),
                    hash
                ),
                CharSequenceMatcher.toBytes(request.service),
                hash
            ),
            CharSequenceMatcher.toBytes("aws4_request"),
            hash
        )
    }

    public override fun onFailure(cause: Throwable) {
        // Finishes this session, then finishes each session the registry lists before it, stopping
        // when it reaches this session; sessions listed after it are not finished.
        val session = this.value as CaptureSession
        session.finish()
        val registry = session.registry
        for (other in registry.sessions()) {
            if (other === session) {
                break
            }
            other.finish()
        }
        // The session is removed from the pending set while holding the registry's lock.
        synchronized(registry.lock) {
            @Suppress("UNCHECKED_CAST")
            (registry.pending as LinkedHashSet<Any?>).remove(session)
        }
    }
}
