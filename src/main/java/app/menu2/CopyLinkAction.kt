/*
 * Builds a share URL from the group's code and puts it on the system clipboard as plain text
 * labeled "link". It then shows a short toast with the copied-link label.
 */
package app.menu2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.i18n.ButtonStrings
import app.menu.ItemGroup

internal class CopyLinkAction(private val context: Context, private val shareCode: ItemGroup, private val labels: ButtonStrings, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            else -> copyLink()
        }
    }

    private fun copyLink() {
        val code = shareCode.code
        // The code is uppercased before it is added to the fixed URL prefix, so "ab12" becomes
        // "AB12".
        val handle = code.uppercase()
        val url = "https://c.shortlink.example/" + handle
        val clipboard = context.getSystemService("clipboard") as ClipboardManager?
        clipboard!!.setPrimaryClip(ClipData.newPlainText("link", url))
        Toast.makeText(context, labels.linkCopied, Toast.LENGTH_SHORT).show()
    }
}
