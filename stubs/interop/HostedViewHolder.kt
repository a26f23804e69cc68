// Stand-in for Compose UI's AndroidViewHolder: a View hosted in a composition.
package interop

import android.content.Context
import android.view.View

open class HostedViewHolder(context: Context) : View(context)
