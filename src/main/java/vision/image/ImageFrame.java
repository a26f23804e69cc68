/*
 * Image holder built from either a media Image, wrapped in a PathBuilder, or a Bitmap. Each
 * constructor sets only one of bitmap and imageProxy, and both fields are volatile. Rotation is
 * checked to be 0, 90, 180 or 270, and getPlanes gives planes only for media-backed frames.
 */
package vision.image;

import imaging.PathBuilder;

import checks.Preconditions;

import android.graphics.Bitmap;
import android.media.Image;

public final class ImageFrame {
    public final int format;
    public final int height;
    public volatile Bitmap bitmap;
    public volatile PathBuilder imageProxy;
    public final int rotation;
    public final int width;

    public ImageFrame(Image mediaImage, int width, int height, int rotation) {
        this.imageProxy = new PathBuilder(mediaImage);
        this.width = width;
        this.height = height;
        validateRotation(rotation);
        this.rotation = rotation;
        // Media-backed frames get format 35, and bitmap-backed frames get -1.
        this.format = 35;
    }

    public ImageFrame(Bitmap bitmap) {
        Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        // Width and height come from the bitmap itself, not from arguments.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        validateRotation(0);
        this.rotation = 0;
        this.format = -1;
    }

    public static void validateRotation(int rotation) {
        boolean z;
        switch (rotation) {
            case 0:
            case 90:
            case 180:
            case 270:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        // Fails with this message for any other angle, for example 45.
        Preconditions.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", z);
    }

    public final Image.Plane[] getPlanes() {
        PathBuilder pathBuilder = this.imageProxy;
        // Bitmap-backed frames have no imageProxy, so this returns null for them.
        if (pathBuilder == null) {
            return null;
        }
        return ((Image) pathBuilder.image).getPlanes();
    }
}
