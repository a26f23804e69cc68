package app.menu

import data.ApiService
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The services [ProfileLoader] reads the account from: the storage client and the stored-text decoder. */
class ServiceRegistry(val api: ApiService) {
    val blobCodec = BlobCodec
}

/** Stored documents as JSON. */
object BlobCodec {
    private val json = JsonFactory.createJson()

    /** The JSON tree of a stored document's [text]; text that is no JSON throws. */
    fun flattenCodecString(text: String): JsonElement = json.parseToJsonElement(text)
}

/** [AccountInfo] under the names [ProfileLoader] gives its fields, the balances as JSON numbers. */
fun AccountInfo(
    email: String,
    name: String?,
    role: String?,
    currency: String,
    country: String,
    subscription: String,
    balance: Map<String, Double>,
    languages: List<String>,
    dishesAreProducts: Boolean,
): AccountInfo = AccountInfo(
    email = email, name = name, role = role, defaultCurrency = currency, defaultCountry = country, currentPlan = subscription,
    balances = balance.mapValues { JsonPrimitive(it.value) }, enabledLanguages = languages, dishesAreProducts = dishesAreProducts,
)
