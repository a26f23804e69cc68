/*
 * Builds the list of camera quirk objects that apply to one camera on the current device, and
 * turns a host string into either a resolved address or a host name. buildQuirks tests the
 * camera's hardware level and lens facing, read from the given reader, together with Build.BRAND,
 * Build.MODEL, Build.DEVICE and the SDK level, against each quirk's device, model or prefix list.
 * It appends a new quirk instance for every test that passes. It releases the reader before
 * wrapping the collected list, so the reader must not be used afterwards. parseHost tries IPv4,
 * then IPv6, and checks dot-separated labels only when neither parses.
 */
package app.analytics.screen

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import app.adapters.KindTaggedHolder
import app.analytics.quirks.BackModelQuirk
import app.analytics.quirks.DeviceBlocklistQuirk
import app.analytics.quirks.FrontModelQuirk
import app.analytics.quirks.HardwareQuirkG
import app.analytics.quirks.HardwareQuirkH
import app.analytics.quirks.HardwareQuirkZ
import app.analytics.quirks.LegacyModelQuirk
import app.analytics.quirks.LevelTwoQuirk
import app.analytics.quirks.LimitedLevelQuirk
import app.analytics.quirks.ModelFrontQuirk
import app.analytics.quirks.ModelListQuirk
import app.analytics.quirks.ModelPrefixQuirk
import app.analytics.quirks.MotorolaG3Quirk
import app.analytics.quirks.SamsungBackQuirk
import app.camera.CharacteristicsReader
import app.network.Address as HostAddress
import app.network.HostName
import app.network.ResolvedAddress
import app.support.StringUtils
import java.util.Locale

object CameraQuirks {
    /**
     * Quirks are appended in the order of the checks below, so this method fixes the list order. A
     * LEGACY hardware level alone yields LimitedLevelQuirk, LevelTwoQuirk, HardwareQuirkH,
     * HardwareQuirkZ and HardwareQuirkG, each from its own check.
     */
    fun buildQuirks(characteristics: CharacteristicsReader): KindTaggedHolder {
        val quirks = ArrayList<Any>()

        val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (hardwareLevel != null) {
            if (hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                quirks.add(LimitedLevelQuirk(characteristics))
            }
        }

        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        // Device names are compared lower-cased with Locale.US so the match does not depend on the
        // user's locale; ModelFrontQuirk and ModelListQuirk below compare upper-cased models
        // instead, so each list's stored case must match its comparison.
        if (DeviceBlocklistQuirk.getDevices().contains(Build.DEVICE.lowercase(Locale.US))) {
            quirks.add(DeviceBlocklistQuirk())
        }

        val level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            val levelTwoQuirk = LevelTwoQuirk()
            quirks.add(levelTwoQuirk)
        }

        val models = ModelFrontQuirk.getModels()
        val upperModel = Build.MODEL.uppercase(Locale.US)
        // Both the model and a back-facing lens are required; a null LENS_FACING never equals
        // LENS_FACING_BACK, so a camera without that key gets no quirk here.
        if (models.contains(upperModel) &&
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
            quirks.add(ModelFrontQuirk())
        }

        val models2 = ModelListQuirk.getModels()
        val upperModel2 = Build.MODEL.uppercase(Locale.US)
        if (models2.contains(upperModel2) &&
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
            quirks.add(ModelListQuirk())
        }

        // Only the first matching branch of this chain runs, so it adds at most one
        // MotorolaG3Quirk.
        if (Build.BRAND.equals("motorola", ignoreCase = true) &&
            Build.MODEL.equals("MotoG3", ignoreCase = true)) {
            quirks.add(MotorolaG3Quirk())
        } else if (Build.BRAND.equals("samsung", ignoreCase = true) &&
            "".equals(Build.MODEL, ignoreCase = true)) {
            quirks.add(MotorolaG3Quirk())
        } else if (Build.BRAND.equals("samsung", ignoreCase = true) &&
            "".equals(Build.MODEL, ignoreCase = true)) {
            quirks.add(MotorolaG3Quirk())
        }

        val prefixes = ModelPrefixQuirk.getPrefixes()
        var i = 0
        // Prefixes are tried in list order, and once one matches the loop stops whether or not the
        // lens is back-facing, so a later prefix never gets a chance. Example: with prefixes
        // ["SM-A", "SM-"] and model "SM-A105" on a front camera, "SM-A" matches, no quirk is added
        // and the loop exits.
        while (i < prefixes.size) {
            val prefix = prefixes[i]
            if (!Build.MODEL.uppercase(Locale.US).startsWith(prefix)) {
                i++
                continue
            }
            // only the first matching prefix is considered
            if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_BACK) {
                quirks.add(ModelPrefixQuirk())
            }
            break
        }

        // Applies only to Samsung front cameras on SDK levels below 33.
        if (Build.BRAND.equals("SAMSUNG", ignoreCase = true) &&
            Build.VERSION.SDK_INT < 33 &&
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
            quirks.add(SamsungBackQuirk())
        }

        val hardwareLevel2 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (hardwareLevel2 != null) {
            if (hardwareLevel2 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                quirks.add(HardwareQuirkH())
            }
        }

        val hardwareLevel3 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (hardwareLevel3 != null) {
            if (hardwareLevel3 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                quirks.add(HardwareQuirkZ())
            }
        }

        val hardwareLevel4 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (hardwareLevel4 != null) {
            if (hardwareLevel4 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                quirks.add(HardwareQuirkG())
            }
        }

        val legacyModels = LegacyModelQuirk.getModels()
        val lowerModel = Build.MODEL.lowercase(Locale.US)
        // LegacyModelQuirk is added when the lower-cased model is in getLowerModels with a front
        // lens, or when it is in getModels regardless of lens facing.
        val lowerMatch = LegacyModelQuirk.getLowerModels().contains(lowerModel) &&
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
        val upperMatch = LegacyModelQuirk.getModels().contains(Build.MODEL.lowercase(Locale.US))
        if (lowerMatch || upperMatch) {
            quirks.add(LegacyModelQuirk())
        }

        val frontModels = FrontModelQuirk.getModels()
        val frontLower = Build.MODEL.lowercase(Locale.US)
        if (frontModels.contains(frontLower) &&
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
            quirks.add(FrontModelQuirk())
        }

        val backModels = BackModelQuirk.getModels()
        val backLower = Build.MODEL.lowercase(Locale.US)
        if (backModels.contains(backLower) &&
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
            quirks.add(BackModelQuirk())
        }

        // Every check above reads from the reader before it is released here, so any new check
        // must be placed above this call.
        characteristics.release()
        return KindTaggedHolder(quirks)
    }

    fun parseHost(host: String): HostAddress {
        // A literal in either IP form is returned as a ResolvedAddress without any label checks.
        var address = AddressParser.parseIpv4(host)
        if (address == null) {
            address = AddressParser.parseIpv6(host)
        }
        if (address != null) {
            return ResolvedAddress(address)
        }
        // Any label failing isValidHostLabel rejects the whole host with IllegalArgumentException;
        // otherwise the original string, not the split parts, becomes the HostName.
        val parts = StringUtils.split(host, charArrayOf('.'), 0, 6)
        if (parts.isNotEmpty()) {
            for (part in parts) {
                if (!AddressParser.isValidHostLabel(part)) {
                    throw IllegalArgumentException(host + " is not a valid inet host")
                }
            }
        }
        return HostName(host)
    }
}
