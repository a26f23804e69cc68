package ui

import androidx.compose.runtime.Composable
import app.analytics.screen.labeledTextField

/** The numeric fields of the product form's cards. */
object PriceField {
    /** A labelled one-line field (labeledTextField); [numeric] asks for the number keyboard. */
    @Composable
    fun numberInput(label: String, value: String, onChange: (String) -> Unit, numeric: Boolean) {
        // The text reaches onChange as typed. parseDecimal below turns "12,5" into 12.5, and
        // "1,234.5" into null.
        labeledTextField(label, value, onChange, numeric)
    }

    /**
     * Reads ',' and '.' alike as the decimal separator, as app.analytics.screen.parseDecimal does;
     * null when the text is not a number.
     */
    fun parseDecimal(text: String): Double? = text.replace(',', '.').toDoubleOrNull()
}
