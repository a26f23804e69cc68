/*
 * Sets the user's profile status to archived and its active flag to false, then reloads the
 * profile.
 */
package app.cart2

suspend fun AppRepository.archiveTask(userId: String) {
    profileRepository.updateProfile(
        userId = userId,
        updateJson = buildJson {
            addParam(this, "status", "archived")
            addFlag(this, "active", false)
        }
    )
    loadProfile()
}
