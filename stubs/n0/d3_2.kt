// Stand-in for material3's ModalBottomSheet drag-stop completion handler under its minified name
// n0.d3_2 (kind 1): once the settle job ends, [onDismiss] runs if the sheet is no longer visible.
package n0

class d3_2(private val sheet: k4_2, private val onDismiss: () -> Unit, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheet.state.isVisible) onDismiss()
    }
}
