/*
 * Builds the LocationInfo for one location of a user from that location's profile file, which it
 * fetches through the injected function and decodes with the repository's JSON settings. Values
 * from the file come first. Missing values fall back to the user profile entry, then to the
 * location key, and finally to fixed defaults: currency GEL and active true.
 */
package app.menu

class ProfileEntryLoader(
    private val fetchBlock: suspend (String) -> String?,
    private val repo: AdminRepository,
    private val userId: String,
    private val fallbackName: String,
    private val entry: ProfileLocationEntry,
    private val userProfile: UserProfile,
) {
    suspend fun load(): LocationInfo {
        val profilePath = AdminRepository.profilePath(userId, fallbackName)
        val raw = fetchBlock(profilePath)
        val lp: LocationProfile? = raw?.let {
            // A decode failure becomes null, so a malformed file takes the same branch as a
            // missing one.
            runCatching { repo.json.decodeFromString(LocationProfile.serializer(), it) }.getOrNull()
        }
        // Without a readable location file, everything comes from the user profile entry.
        return if (lp != null) {
            val dn = lp.domainName
            // The chain is file name, file domain, entry name, entry domain, then the key; e.g.
            // with only entry.domainName "cafe1" set, name is "cafe1" and the prefix is "CAFE1".
            val name = lp.name ?: dn ?: entry.name ?: entry.domainName ?: fallbackName
            // The prefix never uses a display name, only a domain or the key, uppercased.
            val domain = (dn ?: entry.domainName ?: fallbackName).uppercase()
            val st = lp.settings
            LocationInfo(
                id = fallbackName,
                displayName = name,
                s3Prefix = domain,
                currency = st?.currency ?: "GEL",
                timezone = lp.timezone ?: st?.timezone,
                active = lp.active ?: entry.active ?: true,
                domainName = dn ?: entry.domainName,
                businessType = st?.businessType ?: userProfile.businessType,
            )
        } else {
            val name = entry.name ?: entry.domainName ?: fallbackName
            val domain = (entry.domainName ?: fallbackName).uppercase()
            LocationInfo(
                id = fallbackName,
                displayName = name,
                s3Prefix = domain,
                currency = "GEL",
                timezone = null,
                active = entry.active ?: true,
                domainName = entry.domainName,
                businessType = userProfile.businessType,
            )
        }
    }
}
