// Stand-in for the minified androidx.fragment.app.Z_2: R8's merge of activity result contracts, chosen
// by kind: 1 = GetContent (String -> Uri?), 3 = RequestPermission (String -> Boolean),
// 5 = TakePicturePreview (-> Bitmap?). Each member hands on to the stand-in in ActivityResultContracts.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class Z_2(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = when (kind) {
        1 -> ActivityResultContracts.GetContent()
        3 -> ActivityResultContracts.RequestPermission()
        5 -> ActivityResultContracts.TakePicturePreview()
        else -> throw IllegalArgumentException("Z_2 kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?) = contract.getSynchronousResult(context, input)
}
