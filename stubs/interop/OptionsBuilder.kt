// Stand-in for CameraX's Camera2 interop options builder (minified package `interop`): [from] gives a
// builder over a config's options, [mutableOptions] the options it holds.
package interop

import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.c_2

class OptionsBuilder private constructor(val mutableOptions: A_2) {
    companion object {
        /**
         * Ignores config; CameraX's builder copies its options.
         */
        @JvmStatic
        fun from(config: T_2): OptionsBuilder = OptionsBuilder(A_2(emptyMap<c_2, Any?>()))
    }
}
