// Stand-in for a library helper wrapping a TextView (AppCompatTextHelper-like). Shape only.
package textviews

class TextViewHelper(@JvmField val textView: android.widget.TextView)
