// Stand-ins for CameraX camera2's device quirks (not served) under the names app.analytics.quirks.*
// that CameraQuirks.buildQuirks makes: marker classes (CameraX Quirks), and the device tables as empty sets (the
// tables are not copied; the Robolectric device matches none of them).
package app.analytics.quirks

import androidx.camera.core.impl.Quirk
import app.camera.CharacteristicsReader

/** The device tables a quirk's companion answers with: all empty. */
open class DeviceTable {
    fun getDevices(): Set<String> = emptySet()
    fun getModels(): Set<String> = emptySet()
    fun getLowerModels(): Set<String> = emptySet()
    fun getPrefixes(): List<String> = emptyList()
}

class LimitedLevelQuirk(val characteristics: CharacteristicsReader) : Quirk
class DeviceBlocklistQuirk : Quirk { companion object : DeviceTable() }
class LevelTwoQuirk : Quirk
class ModelFrontQuirk : Quirk { companion object : DeviceTable() }
class ModelListQuirk : Quirk { companion object : DeviceTable() }
class MotorolaG3Quirk : Quirk
class ModelPrefixQuirk : Quirk { companion object : DeviceTable() }
class SamsungBackQuirk : Quirk
class HardwareQuirkH : Quirk
class HardwareQuirkZ : Quirk
class HardwareQuirkG : Quirk
class LegacyModelQuirk : Quirk { companion object : DeviceTable() }
class FrontModelQuirk : Quirk { companion object : DeviceTable() }
class BackModelQuirk : Quirk { companion object : DeviceTable() }
