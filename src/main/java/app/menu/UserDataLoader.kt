package app.menu

import app.ui.ViewModelActionLambda

/**
 * Loads the signed-in user's codes.json and userprofile.json and hands the
 * clients parsed from them to [callback].
 */
internal class UserDataLoader(
    private val repository: UserRepository,
    // Receives the clients parsed from the loaded files.
    private val callback: ViewModelActionLambda,
) {
    /**
     * Fetch codes + profile, parse, hand the result to the callback:
     *   1. Read `users/<userId>/codes.json` from the "data.meni" bucket; when it
     *      exists, also read `users/<userId>/userprofile.json` and deliver both.
     *   2. Read both files again through the plain file endpoint, treating any
     *      failure as a missing file, and deliver that result as well.
     */
    suspend fun load() {
        val userId = repository.api.auth.currentUserId()
        val codesPath = "users/${userId}/codes.json"
        val profilePath = "users/${userId}/userprofile.json"
        val codesText: String? = repository.api.getFile("data.meni", codesPath)
        // The profile is fetched and the first result delivered only when codes.json exists. A
        // failure in either getFile call is not caught here, so it ends load() before the second
        // read.
        if (codesText != null) {
            val profileText = repository.api.getFile("data.meni", profilePath)
            callback.invoke(repository.loadClients(codesText, profileText))
        }
        // Failures on this second read are swallowed and passed on as null.
        val fallbackCodesText: String? = try {
            // Any Throwable, cancellation included, turns into null here.
            repository.api.fetchFile(codesPath)
        } catch (e: Throwable) {
            null
        }
        val fallbackProfileText: String? = try {
            repository.api.fetchFile(profilePath)
        } catch (e: Throwable) {
            null
        }
        // This second delivery always happens, even when both files are null. So the callback can
        // run twice in one load(), first with the bucket result and then with this one.
        callback.invoke(repository.loadClients(fallbackCodesText, fallbackProfileText))
    }
}
