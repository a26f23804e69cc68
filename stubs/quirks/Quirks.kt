// Stand-ins for CameraX's device quirks (DeviceQuirks.all, the quirk list) and two quirk types.
package quirks

import app.adapters.KindTaggedHolder

object DeviceQuirks {
    /**
     * Wraps an empty list here; CameraX loads the quirks that apply to the running device.
     */
    val all: KindTaggedHolder = KindTaggedHolder(ArrayList<Any>())
}

class ProfileQuirk(@JvmField val target: Any?) : androidx.camera.core.impl.Quirk

class SessionQuirk : androidx.camera.core.impl.Quirk
