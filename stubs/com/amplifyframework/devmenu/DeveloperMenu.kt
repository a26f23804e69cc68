// Shape-only stand-ins for Amplify's developer menu (com.amplifyframework.devmenu, an Android AAR not
// served here): the menu's hide callback and the activity showing it.
package com.amplifyframework.devmenu

class DeveloperMenu {
    /** Hides the menu (its one method). */
    interface HideAction {
        fun hideDeveloperMenu()
    }
}

/** The activity that shows the developer menu. */
open class DeveloperMenuActivity : android.app.Activity()
