// Stand-in for androidx.activity.result.ActivityResult (an Android AAR not served here): the output of
// ActivityResultContracts.StartActivityForResult.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {
    /**
     * Prints the code as a number; androidx prints RESULT_OK or RESULT_CANCELED.
     */
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}
