// Stand-ins for CameraX's capture session and its registry (sessions in order, a lock, pending set).
package capture

open class CaptureSession(@JvmField val registry: SessionRegistry) {
    open fun finish() {}
}

class SessionRegistry {
    @JvmField val lock = Any()
    @JvmField val pending: MutableSet<CaptureSession> = LinkedHashSet()
    private val all = ArrayList<CaptureSession>()
    fun sessions(): List<CaptureSession> = ArrayList(all)
}
