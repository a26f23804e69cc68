// Stand-in for androidx.browser's CustomTabsIntent (the intent and its start options), for app.support.Coordinator.
package browser

import android.content.Intent
import android.os.Bundle

class TextFieldValue(@JvmField val intent: Intent, @JvmField val kind: Int, @JvmField val options: Bundle?)
