package app.menu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The answer of POST `/cash-shift` (CashShiftPoster): the id of the stored shift. */
@Serializable
data class CashShiftResult(val id: String? = null)

/** The app.menu JSON settings for backend answers (unknown keys ignored), as CashShiftPoster reads them. */
internal val apiJson: Json = JsonFactory.createJson()
