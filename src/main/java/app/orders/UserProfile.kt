/*
 * Profile with optional locations, email and name, built by UserProfileSerializer with a bit mask
 * of the fields it decoded; equality, hashing and toString all use the masked values.
 */
package app.orders

class UserProfile(
    seen: Int,
    locations: Map<String, ProfileLocation>?,
    email: String?,
    name: String?,
) {
    // Each bit of seen marks a field present in the decoded input; absent fields stay null.
    val locations: Map<String, ProfileLocation>? = if ((seen and 1) == 0) null else locations
    /**
     * With seen = 5 (bits 1 and 4), locations and name are kept but email is null even when an
     * email is passed.
     */
    val email: String? = if ((seen and 2) == 0) null else email
    val name: String? = if ((seen and 4) == 0) null else name

    companion object {
        /**
         * Indexed by element position: only locations, at 0, needs a serializer here; email and
         * name are null because the serializer uses G9.c0_2.a for them directly.
         */
        @JvmField
        val serializers: Array<C9.a_2<*>?> =
            arrayOf<C9.a_2<*>?>(G9.G_2(UserProfileLocationSerializer), null, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        if (locations != other.locations) return false
        if (email != other.email) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = locations?.hashCode() ?: 0
        result = result * 31 + (email?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserProfile(locations=$locations, email=$email, name=$name)"
    }
}
