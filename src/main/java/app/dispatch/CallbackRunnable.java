/*
 * A general-purpose Runnable that stores a target, three untyped arguments and a kind code, and on
 * run() casts them to the types that kind expects before doing one deferred action. The actions
 * are: run a call and report its result to a completer, release a surface, start a storage
 * request, chain a runnable after two futures, hand an event to a transport backend, or forward a
 * camera capture callback. The caller must pair the kind with arguments of matching types, or the
 * casts throw ClassCastException.
 */
package app.dispatch;

import C.u0_2;
import C.y_2;

import L.d_2;
import L.h_2;
import L.j_2;

import P.w_2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.camera.core.impl.D_2;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

import app.analytics.screen.j0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.logging.Logger;

import v.O_2;
import v.s_2;

/** Runs one of several deferred callbacks, selected by {@code kind}, on the captured objects. */
public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the switch branch in run(); any value other than 0 to 6 falls to the capture-failed
     * forwarding.
     */
    public final int kind;
    public final Object target;
    public final Object argA, argB, argC;

    public CallbackRunnable(Object target, Object argA, Object argB, Object argC, int kind) {
        this.kind = kind;
        this.target = target;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
    }
    @Override public final void run() {
        switch (kind) {
            case 0: h_2 cashier = (h_2)target;
                y_2 rendererInput = (y_2) argA;
                j_2 eventCallback = (j_2) argB;
                u1.h_2 sendUpdater = (u1.h_2)argC;
                // getClass() throws NullPointerException on a null target here, before any work
                // starts.
                cashier.getClass();

                try {
                    // A RuntimeException from this call goes to sendUpdater.b instead of
                    // propagating, and only a normal return reaches a(null); checked errors and
                    // Errors are not caught.
                    cashier.a.l(rendererInput, eventCallback);
                    sendUpdater.a(null);
                } catch (RuntimeException e) {
                    sendUpdater.b(e);
                }
                return;
            case 1:
                w_2 textureView = (w_2) target;
                textureView.getClass();
                S7.b_2.a("TextureViewImpl", "Safe to release surface.");
                d_2 pendingRelease = textureView.l;
                // Only a pending release that is still set is run and cleared, so running this
                // twice does not fire it twice.
                if (pendingRelease != null) {
                    pendingRelease.a();
                    textureView.l = null;
                }

                ((Surface)argA).release();
                // Fields are cleared only when they still hold the exact objects captured at
                // construction, so a newer value stored in the meantime is kept.
                if (textureView.g == (I7.a_2)argB) {
                    textureView.g = null;
                }

                if (textureView.h == (u0_2) argC) {
                    textureView.h = null;
                }
                return;
            case 2:
                String string =(String) argA;
                Consumer consumer = (Consumer) argB;
                Consumer consumer2 = (Consumer) argC;
                AWSS3StoragePlugin.b((AWSS3StoragePlugin)target, string, consumer, consumer2);
                return;
            case 3: s_2 session = (s_2) target;
                // Removing the serializer from o0 before calling A means A no longer finds it in
                // that set.
                HashSet set = session.o0;
                O_2 paymentTotalsSerializer = (O_2)argA;
                set.remove(paymentTotalsSerializer);
                I7.a_2 remoteFuture = session.A(paymentTotalsSerializer);
                D_2 deferrable = (D_2) this.argB;
                // deferrable.a() runs before its e field is wrapped by G.f_2.d, so the wrapped
                // value reflects the state after that call.
                deferrable.a();
                I7.a_2 cameraFuture = G.f_2.d(deferrable.e);
                G.j_2 combinedFut = new G.j_2
                        (new ArrayList(Arrays.asList((I7.a_2)remoteFuture, (I7.a_2)cameraFuture)), false, j0_2.a());
                Runnable runnable = (Runnable) this.argC;
                F.a_2 executor = j0_2.a();
                // The runnable is attached to the object built from both futures and runs on the
                // executor returned by j0_2.a().
                combinedFut.a(runnable, executor);
                return;
            case 4: q6.i_2 transportContext = (q6.i_2)argA;
                t.a_2 scheduleCallback = (t.a_2)argB;
                q6.h_2 event = (q6.h_2)argC;
                v6.a_2 scheduler = (v6.a_2) target;
                scheduler.getClass();

                Logger logger = v6.a_2.f;

                try {
                    // The backend is looked up by the transport context's a value; a null result
                    // means no backend is registered under that name, so the event is not
                    // processed further.
                    r6.h_2 backend = scheduler.c.a(transportContext.a);
                    if (backend == null) {
                        String msg = "Transport backend '" + transportContext.a + "' is not registered";
                        logger.warning(msg);
                        new IllegalArgumentException(msg);

                        scheduleCallback.getClass();
                    } else {
                        // The backend first transforms the event, and the transformed event, not
                        // the original, is what the persist task carries.
                        q6.h_2 preprocessedEvent = ((o6.b_2)backend).a(event);

                        y6.c_2 syncGuard = scheduler.e;
                        d_2 persistTask = new d_2(scheduler, transportContext, preprocessedEvent, 6);
                        ((x6.j_2)syncGuard).t(persistTask);

                        scheduleCallback.getClass();
                    }
                } catch (Exception e) {
                    String msg = "Error scheduling event " + e.getMessage();
                    logger.warning(msg);

                    scheduleCallback.getClass();
                }
                return;
            // Kinds 5, 6 and the default forward the three arguments unchanged to the
            // CaptureCallback held in target's b field.
            case 5: ((CameraCaptureSession.CaptureCallback) ((v.h_2)target).b).onCaptureCompleted((CameraCaptureSession)argA, (CaptureRequest)argB, (TotalCaptureResult)argC);
                return;
            case 6: ((CameraCaptureSession.CaptureCallback) ((v.h_2)target).b).onCaptureProgressed((CameraCaptureSession) argA, (CaptureRequest)argB, (CaptureResult) argC);
                return;
            default: ((CameraCaptureSession.CaptureCallback) ((v.h_2)target).b).onCaptureFailed((CameraCaptureSession)argA, (CaptureRequest)argB, (CaptureFailure) argC);
        }
    }
}
