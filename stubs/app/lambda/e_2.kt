// Stand-in for the minified app.lambda.e_2: activity-compose's DefaultActivityContentLayoutParams (an
// Android AAR), the layout params ComponentActivity.setContent adds its ComposeView with.
package app.lambda

import android.view.ViewGroup

object e_2 {
    @JvmField val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
