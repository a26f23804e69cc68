package app.menu

/**
 * Plain holder with no serializer; unlike the profile types, timezone, domainName and businessType
 * may be null here.
 */
data class LocationInfo(
    val id: String,
    val displayName: String,
    val s3Prefix: String,
    val currency: String,
    val timezone: String?,
    val active: Boolean,
    val domainName: String?,
    val businessType: String?,
    val isDefault: Boolean = false,
) {
    /** The shown name, under the name the admin screens read: [displayName]. */
    val name: String get() = displayName
}
