// Stand-in for CameraX's ReadableConfig under the renamed name camera.config.ConfigHolder: a config that
// reads its options through getConfig().
package camera.config;

import androidx.camera.core.impl.A_2;

public interface ConfigHolder {
    A_2 getConfig();
}
