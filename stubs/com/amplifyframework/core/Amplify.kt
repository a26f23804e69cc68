// Stand-in for Amplify's Amplify (its configure step: a, under the minified name); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.core.category.Category

object Amplify {
    @JvmStatic fun a(category: Category<*>?, context: Context?) {}
}
