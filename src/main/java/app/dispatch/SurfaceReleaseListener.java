/*
 * A callback that, when invoked, detaches and releases a SurfaceTexture and its Surface, then
 * lowers the owner's counter i and calls the owner's a().
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import C.j_2;
import L.h_2;

/** Releases an input texture and its surface, then lets the owner check whether it can shut down. */
public final class SurfaceReleaseListener
        implements M1.a_2 {
    public final h_2 owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseListener(h_2 owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }
    @Override
    public final void accept(Object object) {
        // The argument is cast but not used further.
        j_2 closeable = (j_2)object;

        h_2 cashier = this.owner;
        cashier.getClass();

        SurfaceTexture surfaceTexture = this.texture;
        // The frame listener is removed before release so no frame callback reaches a released
        // texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // i is decremented before a() runs, so a() sees the lowered count.
        --cashier.i;
        cashier.a();
    }
}
