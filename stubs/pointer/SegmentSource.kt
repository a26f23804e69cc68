// Stand-in for a factory of buffer segments. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pointer

import buffers.Segment

interface SegmentSource {
    fun create(): Segment
}
