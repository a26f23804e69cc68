// Shape-only stand-in for Firebase Messaging's EnhancedIntentService under its minified name n8.g_2:
// b(intent) = handleIntent.
package n8

import android.content.Intent

abstract class g_2 {
    abstract fun b(intent: Intent)
}
