// Stand-ins for CameraX camera2's device quirks (not served) under the names app.analytics.quirks.*
// that CameraQuirks.buildQuirks makes: marker classes, and the device tables as empty sets (the
// tables are not copied; the Robolectric device matches none of them).
package app.analytics.quirks

import app.camera.CharacteristicsReader

/** The device tables a quirk's companion answers with: all empty. */
open class DeviceTable {
    fun getDevices(): Set<String> = emptySet()
    fun getModels(): Set<String> = emptySet()
    fun getLowerModels(): Set<String> = emptySet()
    fun getPrefixes(): List<String> = emptyList()
}

class LimitedLevelQuirk(val characteristics: CharacteristicsReader)
class DeviceBlocklistQuirk { companion object : DeviceTable() }
class LevelTwoQuirk
class ModelFrontQuirk { companion object : DeviceTable() }
class ModelListQuirk { companion object : DeviceTable() }
class MotorolaG3Quirk
class ModelPrefixQuirk { companion object : DeviceTable() }
class SamsungBackQuirk
class HardwareQuirkH
class HardwareQuirkZ
class HardwareQuirkG
class LegacyModelQuirk { companion object : DeviceTable() }
class FrontModelQuirk { companion object : DeviceTable() }
class BackModelQuirk { companion object : DeviceTable() }
