package chips

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.menu.EnhancePreset

/**
 * Click handler of an enhancement preset chip: takes the preset's id out of the selection [ids]
 * when the chip was [enabled], adds it otherwise.
 */
class PresetToggle(
    private val enabled: Boolean,
    private val ids: SnapshotStateList<Any?>,
    private val preset: EnhancePreset,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> if (enabled) ids.remove(preset.id) else ids.add(preset.id)
        }
    }
}
