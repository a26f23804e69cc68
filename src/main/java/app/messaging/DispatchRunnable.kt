/*
 * Bundles many unrelated small jobs into one Runnable. The constructor stores a target, an integer
 * selector and an argument, and run() casts both objects to whatever types the selected branch
 * expects before acting on them. Branches cover surface and renderer setup for a surface
 * processor, starting and stopping a camera open sequence based on a state value, one-shot and
 * lazy provider wiring, thread setup around a wrapped Runnable, and filling result holders from a
 * callable or a token fetch. A kind paired with objects of the wrong types fails with
 * ClassCastException in run(). Any kind outside 0 to 28 falls to the last branch, which treats the
 * target as a CaptureController.
 */
package app.messaging

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.ToneGenerator
import android.os.Process
import android.os.StrictMode
import android.util.ArrayMap
import android.util.LongSparseArray
import android.view.Surface
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.r_2
import androidx.lifecycle.G_2
import app.activity.BackDispatcher
import app.activity.BaseActivity
import app.analytics.screen.DirectExecutors
import app.analytics.screen.FutureAdapter
import app.analytics.screen.createFailure
import app.callbacks.TaskRunnable
import app.capture.CaptureController
import app.capture.ReleaseTask
import app.components.DeferredProvider
import app.components.LazySet
import app.concurrent.CompletableTask
import app.concurrent.ThreadConfig
import app.content.ContentView
import app.content.ContentViewHelper
import app.dispatch.DeferredTask
import app.dispatch.GlRenderer
import app.dispatch.OutputSurface
import app.dispatch.SurfaceProcessor
import app.dispatch.SurfaceReleaseListener
import app.fonts.FontCallback
import app.forms.FormFieldScope
import app.futures.ChainedFuture
import app.futures.FutureCallbackRunnable
import app.futures.FutureUtils
import app.inject.Provider
import app.logging.Logger
import app.net.http.MultiTypeWrapper
import app.pending.FutureCompleter
import app.preview.LoopState
import app.preview.PreviewController
import app.preview.PreviewState
import app.preview.SessionStep
import app.ref.OwnerRef
import app.sound.TonePlayer
import app.tasks.ResultSource
import app.tokens.TokenFetcher
import app.util.ResultConsumer
import app.voice.TtsManager
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.category.Category
import com.amplifyframework.storage.s3.operation.AWSS3StorageDownloadFileOperation
import com.amplifyframework.storage.s3.operation.AWSS3StoragePathUploadFileOperation
import com.amplifyframework.storage.s3.operation.AWSS3StorageUploadFileOperation
import com.amplifyframework.storage.s3.operation.AWSS3StorageUploadInputStreamOperation
import com.amplifyframework.storage.s3.request.AWSS3StorageDownloadFileRequest
import com.amplifyframework.storage.s3.request.AWSS3StoragePathUploadRequest
import com.amplifyframework.storage.s3.request.AWSS3StorageUploadRequest
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several small tasks, chosen by [kind], on [target] and [argument].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ((target as HeaderList)).also { l -> ((argument as K_2)).d(l) }

            // Calls perform on the target first, then on the argument; a null argument means only
            // the target runs.
            1 -> {
                ((target as AppRepository)).perform()
                ((argument as AppRepository?))?.perform()
            }

            2 -> ((target as ContentList)).also { p -> ((argument as K_2)).d(p) }

            // The argument may be null and is forwarded as is.
            3 -> ((target as ProductListener)).onProduct(argument as MenuProduct?)

            4 -> ((target as FontCallback)).onTypeface(argument as Typeface?)

            5 -> {
                val sl = (target as TonePlayer)
                val tg = (argument as ToneGenerator)
                // Any Throwable from release is handed to createFailure instead of being rethrown,
                // so a failed release does not escape run().
                try { tg.release() } catch (th: Throwable) { createFailure(th) }
            }

            6 -> {
                val ctx = (target as SurfaceProcessor)
                val req = (argument as OutputSurface)
                // The executor and close listener are set, and the closed flag is read, inside one
                // block on the request's lock, so all three belong to the same moment.
                val result = synchronized(req.lock) {
                    req.executor = ctx.executor
                    req.closeListener = TaskRunnable(ctx, 1, req)
                    req.closed
                }
                // If the request was already closed when it was registered, the close notification
                // is sent at once rather than left to the listener.
                if (result) {
                    req.notifyClosed()
                }
                val surfaceKey = req.surface

                val poolM = ctx.renderer
                poolM.checkReady(true)
                poolM.checkThread()
                // A surface not yet in the map gets the NO_OUTPUT_SURFACE placeholder; an existing
                // entry is kept, so registering the same surface twice does not replace it.
                if (!poolM.outputSurfaces.containsKey(surfaceKey)) {
                    poolM.outputSurfaces.put(
                        surfaceKey,
                        GlRenderer.NO_OUTPUT_SURFACE
                    )
                }

                // Records which surface belongs to this request, after the renderer's map has an
                // entry for it.
                ctx.requestSurfaces.put(req, surfaceKey)
            }

            7 -> {
                val ctx = (target as SurfaceProcessor)
                // Incremented once per input surface set up here, before the renderer checks run.
                ctx.inputCount = ctx.inputCount + 1

                val poolM = ctx.renderer
                poolM.checkReady(true)
                poolM.checkThread()

                val outId = poolM.textureId
                // The SurfaceTexture is built on the renderer's texture id, and its default buffer
                // takes the product's resolution; for example, 1920 by 1080 gives a 1920x1080
                // buffer.
                val st = SurfaceTexture(outId)
                val mpt = (argument as MenuProduct)
                st.setDefaultBufferSize(mpt.resolution.width, mpt.resolution.height)
                val surf = Surface(st)
                val rl = SurfaceReleaseListener(ctx, st, surf)
                // The product receives the surface together with the processor's executor and a
                // release listener that holds both the texture and the surface.
                mpt.provideSurface(surf, ctx.executor, rl)
                // Frame callbacks go to the processor itself on its handler, and are registered
                // only after the surface has been provided.
                st.setOnFrameAvailableListener(ctx, ctx.handler)
            }

            // Reads the consumer held in the AtomicReference when run() executes, not when this
            // object was built, and passes it a new TableState for the request.
            8 -> {
                val req = (target as OutputSurface)
                ((argument as AtomicReference<*>)
                    .get() as ResultConsumer)
                    .accept(
                        TableState(
                            req
                        )
                    )
            }

            9 -> (((target as OwnerRef)).owner as PreviewController).productListener.onProduct(argument as MenuProduct?)

            10 -> {
                val data = (target as PreviewState)

                // Drop the pending request only if it is the one that finished
                if (data.pendingProduct != null && data.pendingProduct === argument as MenuProduct?) {
                    data.pendingProduct = null
                    data.pendingInfo = null
                }

                // Any surface task is closed and cleared whether or not the pending product
                // matched.
                val ctx = data.surfaceTask
                if (ctx != null) {
                    ctx.close()
                    data.surfaceTask = null
                }
            }

            // Allows only a single provide: once delegate differs from EMPTY, a second call throws
            // IllegalStateException; otherwise pending is cleared and delegate is set while
            // holding the provider's monitor.
            11 -> ((target as DeferredProvider)).also { ctx -> ((argument as Provider?)).also { f -> if (ctx.delegate != DeferredProvider.EMPTY) throw IllegalStateException("provide() can be called only once.") else synchronized(ctx) { ctx.pending = null; ctx.delegate = f } } }

            // Under the set's lock, a provider that arrives before values exists is queued in
            // pendingProviders; once values exists, the provider is resolved immediately with get
            // and its result is added.
            12 -> ((target as LazySet)).also { ctx -> ((argument as Provider)).also { f -> synchronized(ctx) { if (ctx.values == null) { ctx.pendingProviders.add(f); } else { ctx.values.add(f.get()) } } } }

            13 -> ContentViewHelper.applyUpdates(target as ContentView?, argument as LongSparseArray<*>?)

            // The priority and the optional StrictMode policy are applied to the current thread
            // before the wrapped Runnable runs, so it executes under them; a null threadPolicy
            // leaves the current policy unchanged.
            14 -> with(target as ThreadConfig) {
                Process.setThreadPriority(priority)
                threadPolicy?.also { StrictMode.setThreadPolicy(it) }
                (argument as Runnable).run()
            }

            // Runs the callable on this thread and completes the wrapper's task with its value, or
            // fails the task with the thrown Exception; Errors are not caught here.
            15 -> {
                val callable = (target as Callable<*>)
                val wrapper = (argument as MultiTypeWrapper)
                try {
                    val value = callable.call()
                    (wrapper.delegate as CompletableTask).complete(value)
                } catch (e: Exception) {
                    (wrapper.delegate as CompletableTask).fail(e)
                }
            }

            16 -> {
                val ctx = (target as androidx.camera.core.impl.DeferrableSurface)
                val st = (argument as String?)
                // The counter n is decremented only when get returns normally; if get throws any
                // Exception, nothing is decremented.
                try {
                    ctx.e.get()
                    ctx.e("Surface terminated", androidx.camera.core.impl.DeferrableSurface.n.decrementAndGet(), androidx.camera.core.impl.DeferrableSurface.m.get())
                } catch (th: Exception) {
                    // The string argument is logged as the stack trace, and the failure is then
                    // rethrown as IllegalArgumentException with c and b formatted into the
                    // message.
                    Logger.error("DeferrableSurface", "Unexpected surface termination for " + ctx + "\nStack Trace:\n" + st)
                    synchronized(ctx.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", ctx, ctx.c, ctx.b), th)
                    }
                }
            }

            17 -> (((target as FormFieldScope).observable) as G_2).j(argument as N_2?)

            18 -> {
                val ctx = (target as N_2)
                // Nothing happens unless H.get() is true.
                if (ctx.H.get()) {
                    val sl = (argument as O_2)
                    val request = ctx.L
                    val state = sl.a as androidx.camera.core.impl.s_2
                    // The state read from sl.a falls into three groups: closing, closed, releasing
                    // and released stop the sequence; opening, open and pending open start it; any
                    // other state changes nothing.
                    if (state != androidx.camera.core.impl.s_2.CLOSING &&
                            state != androidx.camera.core.impl.s_2.CLOSED &&
                            state != androidx.camera.core.impl.s_2.RELEASING &&
                            state != androidx.camera.core.impl.s_2.RELEASED) {
                        if (state == androidx.camera.core.impl.s_2.OPENING ||
                                state == androidx.camera.core.impl.s_2.OPEN ||
                                state == androidx.camera.core.impl.s_2.PENDING_OPEN) {
                            // Start the open sequence only once while the camera is opening or open
                            if (!request.running) {
                                request.setState(LoopState.IDLE)
                                val arrayList = ArrayList<Any?>()
                                val rVar = request.source as r_2
                                // The open sequence chains a DeferredTask future and two
                                // SessionStep transforms on direct executors, and the last future
                                // is kept as openFuture so that it can be cancelled later.
                                val aVar = ChainedFuture.from(FutureAdapter.create(DeferredTask(request, rVar, arrayList, 1)))
                                val aVar2 = FutureUtils.transform(aVar, SessionStep(request), DirectExecutors.direct())
                                val tact = FutureUtils.transform(aVar2, MultiTypeWrapper(5, SessionStep(request)), DirectExecutors.direct())
                                request.openFuture = tact
                                val bVar = ApiClient(request, arrayList, rVar, 11)
                                // ApiClient is attached to the final future through
                                // FutureCallbackRunnable, and it shares arrayList with the first
                                // stage.
                                tact.addListener(FutureCallbackRunnable(tact, 0, bVar), DirectExecutors.direct())
                                // running is set after the chain has been built, so a second
                                // opening event during the same open skips this block.
                                request.running = true
                            }
                        }
                    } else {
                        // In a closing or released state the loop goes idle; if a sequence was
                        // running, its future is cancelled without interruption and cleared, so
                        // the next open state starts a fresh one.
                        request.setState(LoopState.IDLE)
                        if (request.running) {
                            request.running = false
                            val jVar: Future<*>? = request.openFuture as ChainedFuture?
                            if (jVar != null) {
                                jVar.cancel(false)
                                request.openFuture = null
                            }
                        }
                    }
                }
            }

            19 -> Amplify.a(target as Category<*>?, argument as Context?)

            // Each storage branch forwards its operation and its request to a static method on the
            // operation's own class.
            20 -> AWSS3StorageDownloadFileOperation.a(target as AWSS3StorageDownloadFileOperation?, argument as AWSS3StorageDownloadFileRequest?)
            21 -> AWSS3StoragePathUploadFileOperation.d(target as AWSS3StoragePathUploadFileOperation?, argument as AWSS3StoragePathUploadRequest?)
            22 -> AWSS3StorageUploadFileOperation.d(target as AWSS3StorageUploadFileOperation?, argument as AWSS3StorageUploadRequest?)
            23 -> AWSS3StorageUploadInputStreamOperation.c(target as AWSS3StorageUploadInputStreamOperation?, argument as AWSS3StorageUploadRequest?)

            24 -> BaseActivity.`_access$addObserverForBackInvoker`(target as BaseActivity, argument as BackDispatcher)

            25 -> {
                val bridge = (target as TtsManager)
                val id = (argument as String?)
                // The callback is removed before it is invoked, so each stored callback runs at
                // most once; an unknown id finds nothing and runs nothing.
                bridge.callbacks.remove(id)?.invoke()
            }

            26 -> {
                val task = (argument as ResultSource)
                FirebaseMessaging.k
                val token = (target as FirebaseMessaging)
                try {
                    // Whatever a returns becomes the task's result; any Exception goes to setError
                    // instead.
                    task.setResult(token.a())
                } catch (e: Exception) {
                    task.setError(e)
                }
            }

            27 -> {
                val task = (argument as ResultSource)
                val user = (target as TokenFetcher)
                try {
                    // Same pattern as the previous branch: the fetched value or the thrown
                    // Exception completes the task.
                    task.setResult(user.fetch())
                } catch (e: Exception) {
                    task.setError(e)
                }
            }

            28 -> {
                val ctx = (target as CaptureController)
                // The argument is removed from both callbackSet and callbackMap, so neither
                // collection keeps it.
                val sl = (argument as androidx.camera.core.impl.i_2?)
                (ctx.callbacks.callbackSet as HashSet<Any?>).remove(sl)
                (ctx.callbacks.callbackMap as ArrayMap<Any?, Any?>).remove(sl)
            }

            else -> {
                val data = (target as CaptureController)
                // Any other kind reads a sequence number from the controller and propagates the
                // result of a ReleaseTask future for it into the argument completer on the direct
                // executor.
                val request = data.sequenceNumber()
                FutureUtils.propagate(true, (FutureAdapter.create(ReleaseTask(data, request)))
                    , argument as FutureCompleter?, DirectExecutors.direct())
            }
        }
    }
}
