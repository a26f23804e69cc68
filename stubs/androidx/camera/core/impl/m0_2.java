// Shape-only stand-in for CameraX's UseCaseConfig under its minified name m0_2 (a use case's config,
// which camera.sharing.StreamSharingConfig is).
package androidx.camera.core.impl;

public interface m0_2 {
    /** The use case's input image format (getInputFormat); shape only: 0 unless a config says. */
    default int getInputFormat() {
        return 0;
    }
}
