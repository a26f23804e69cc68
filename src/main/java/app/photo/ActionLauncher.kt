package app.photo

import androidx.activity.result.ActivityResultLauncher

/**
 * A photo button's click: [kind] 1 opens the camera (no input), any other kind the image picker
 * for images of any type.
 */
class ActionLauncher(val launcher: ActivityResultLauncher<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) launcher.launch(null) else launcher.launch("image/*")
    }
}
