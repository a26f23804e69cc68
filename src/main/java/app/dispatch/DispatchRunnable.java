/*
 * A general-purpose Runnable that stores a target, two untyped arguments and a kind code, and on
 * run() casts them to the types that kind expects before doing one deferred action. The actions
 * are: pick one of two runnables by a flag, pass on Hub and transfer-status events, set up a
 * pending surface request, swap a value in a LiveData-like holder, start font metadata loading,
 * handle an intent and signal completion, register a capture callback with its executor, or hand a
 * session and surface to w.b_2.a. The caller must pair the kind with arguments of matching types,
 * or the casts throw ClassCastException.
 */
package app.dispatch;

import C.r0_2;
import C.u0_2;

import L.d_2;
import L.h_2;
import L.p_2;

import P.t_2;
import P.u_2;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.N_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.G_2;

import com.amplifyframework.hub.AWSHubPlugin;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.storage.TransferState;
import com.amplifyframework.storage.s3.transfer.TransferListener;
import com.amplifyframework.storage.s3.transfer.TransferRecord;
import com.amplifyframework.storage.s3.transfer.TransferStatusUpdater;

import app.orders.ui.E3_2;
import app.orders.ui.F3_2;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs one of several deferred actions, selected by {@code kind}, on the captured objects. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argA, argB;

    public DispatchRunnable(Object target, Object argA, Object argB, int kind) {
        this.kind = kind;
        this.target = target;
        this.argA = argA;
        this.argB = argB;
    }
    @Override
    public final void run() {
        switch (kind) {
            // When target's j flag is true argA runs, otherwise argB; exactly one of the two runs.
            case 0:  if (((h_2)target).j) {
                ((Runnable)argA).run();
            } else {
                ((Runnable)argB).run();
            }return;
            case 1: r0_2 apiClient = (r0_2) target;
                Map.Entry lastLeaf;
                p_2 node = (p_2) argA;
                lastLeaf = (Map.Entry)argB;

                apiClient.h(node, lastLeaf);
                return;
            case 2: u_2 surfaceViewImpl = (u_2) target;
                t_2 requestCallback = surfaceViewImpl.f;
                // requestCallback.a() runs before Z is checked, so any state it changes is visible
                // to both branches.
                requestCallback.a();
                // When Z is set, the request in argA is not stored: Z is cleared, c() is called on
                // the request, and its g field is completed with null.
                if (requestCallback.Z) {
                    u0_2 menuProduct = (u0_2)argA;
                    requestCallback.Z = false;
                    menuProduct.c();
                    menuProduct.g.a(null);
                } else {
                    u0_2 menuProduct = (u0_2)argA;
                    // Otherwise the request, its callback and its size are stored, and Y is reset
                    // to false.
                    requestCallback.L = menuProduct;
                    requestCallback.Q = (d_2)argB;
                    Size size = menuProduct.b;
                    requestCallback.H = size;
                    requestCallback.Y = false;
                    // If b() returns false, the holder is given the request's size as a fixed size
                    // and the code waits for a new surface.
                    if (!requestCallback.b()) {
                        S7.b_2.a("SurfaceViewImpl", "Wait for new Surface creation.");
                        requestCallback.f0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            case 3: N_2 previous = (N_2)argA;
                D_2 liveData = ((G_2)((Q0.e_2)target).L);
                // A null previous value is skipped, so only an existing value is passed to j
                // before argB is passed to f.
                if (previous != null) {
                    liveData.j(previous);
                }

                liveData.f((N_2)argB);
                return;
            case 4: AWSHubPlugin awsHubPlugin = (AWSHubPlugin)target;
                AWSHubPlugin.a(awsHubPlugin, (HubChannel) argA, (HubEvent) argB);
                return;
            case 5: TransferRecord transferRecord = (TransferRecord)target;
                TransferStatusUpdater.c(transferRecord, (TransferListener) argA, (TransferState)argB);
                return;
            case 6:
                g2.a_2 wrapper = (g2.a_2)target;
                F3_2 loaderCallback = (F3_2)argA;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) argB;
                wrapper.getClass();
                try {
                    h2.g_2 config = E3_2.a((Context) wrapper.H);
                    // A null config is turned into an exception so it takes the same catch path as
                    // any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    h2.r_2 loader = (h2.r_2)config.b;
                    // Y is written while holding the loader's Q lock, so other code that locks Q
                    // sees a consistent executor.
                    synchronized (loader.Q) {
                        loader.Y = threadPoolExecutor;
                    }

                    // The same config.b object is used under two types: first to set the executor,
                    // then to start loading with a callback that wraps argA and the executor.
                    h2.m_2 callback = new h2.m_2(loaderCallback, threadPoolExecutor);
                    h2.j_2 metadataLoader = (h2.j_2)config.b;
                    metadataLoader.c(callback);
                } catch (Throwable e) {
                    loaderCallback.a(e);
                    threadPoolExecutor.shutdown();
                }

                return;
            case 7: Intent intent = (Intent)argA;
                m7.h_2 completion = (m7.h_2)argB;
                n8.g_2 service = (n8.g_2)target;
                try {
                    service.b(intent);
                } finally {
                    completion.b(null);
                }
                return;
            case 8: HashSet callbackSet;
                // The t0 holder keeps callbacks in a HashSet under b and their executors in an
                // ArrayMap under c; both are updated so each registered callback has an executor.
                P.c_2 callbacks = ((v.j_2)target).t0;
                callbackSet = (HashSet) callbacks.b;
                androidx.camera.core.impl.i_2 captureCallback = (androidx.camera.core.impl.i_2)argB;
                callbackSet.add(captureCallback);
                ArrayMap executors = (ArrayMap) callbacks.c;
                Executor executor = (Executor)argA;
                executors.put(captureCallback, executor);
                // break has the same effect as the return statements in the other cases, because
                // nothing follows the switch.
                break;
            // Any kind above 8 reaches this branch.
            default: w.b_2.a(((w.j_2)target).a, (CameraCaptureSession) argA, (Surface) argB);
        }
    }
}
