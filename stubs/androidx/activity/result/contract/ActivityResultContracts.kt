// Stand-in for androidx.activity.result.contract.ActivityResultContracts (an Android AAR not served
// here): the contracts the app uses, directly or through the minified androidx.fragment.app.Z_2.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import androidx.activity.result.ActivityResult

/**
 * Builds intents and parses results as AndroidX's contracts do, except RequestPermission: for an
 * ungranted permission it answers false at once, unlike AndroidX, which returns no synchronous
 * result then and launches the permission request.
 */
class ActivityResultContracts private constructor() {

    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent) = input
        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }

    // There is no permission dialog here: a launch answers at once with the current grant state.
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String) =
            Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK &&
                intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)?.any { it == PackageManager.PERMISSION_GRANTED } == true

        override fun getSynchronousResult(context: Context, input: String) = SynchronousResult(
            context.checkPermission(input, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED,
        )

        // On Android these live on RequestMultiplePermissions.
        companion object {
            const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        }
    }

    open class GetContent : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String) =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    open class TakePicturePreview : ActivityResultContract<Void?, Bitmap?>() {
        override fun createIntent(context: Context, input: Void?) = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        @Suppress("DEPRECATION")
        override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra("data")
    }
}
