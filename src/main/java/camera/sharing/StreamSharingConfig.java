/*
 * Stream-sharing camera configuration that holds a T_2 config and returns it through getConfig.
 */
package camera.sharing;

import camera.config.ConfigHolder;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.J_2;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.m0_2;

import java.util.List;

public final class StreamSharingConfig implements m0_2, J_2, ConfigHolder {
    /**
     * Option keyed by "camerax.core.streamSharing.captureTypes" with List as its value class.
     */
    public static final androidx.camera.core.impl.c_2 CAPTURE_TYPES_OPTION = new androidx.camera.core.impl.c_2("camerax.core.streamSharing.captureTypes", List.class, null);
    public final T_2 config;

    public StreamSharingConfig(T_2 config) {
        this.config = config;
    }

    @Override
    public final A_2 getConfig() {
        return this.config;
    }
}
