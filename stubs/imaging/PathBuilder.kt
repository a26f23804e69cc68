// Stand-in for ML Kit's holder of a camera frame's android.media.Image (imaging.PathBuilder in
// vision.image.ImageFrame, a copy of ML Kit's InputImage).
package imaging

class PathBuilder(@JvmField val image: Any)
