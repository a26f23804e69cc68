// Stand-ins for CameraX's DynamicRangesCompat parts: the API 33 profiles adapter and the fallback.
package ranges

import android.hardware.camera2.params.DynamicRangeProfiles
import app.wrappers.TaggedWrapper

class ProfilesAdapter(@JvmField val profiles: DynamicRangeProfiles)

object RangeDefaults {
    val fallback: TaggedWrapper by lazy { TaggedWrapper(15, null) }
}
