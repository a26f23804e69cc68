// Stand-in for the settings record the store keeps as JSON (its fields are not known here). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package settings

@kotlinx.serialization.Serializable
class CachedSettings
