// Stand-in for the minified C.s0_2: CameraX's request-cancelled exception (a CancellationException).
package C

import java.util.concurrent.CancellationException

open class s0_2(message: String? = null) : CancellationException(message)
