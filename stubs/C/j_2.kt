// Stand-in for the minified C.j_2: CameraX's SurfaceRequest.Result (result code a, surface b).
package C

import android.view.Surface

class j_2(@JvmField val a: Int, @JvmField val b: Surface)
