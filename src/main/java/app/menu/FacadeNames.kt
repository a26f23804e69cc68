package app.menu

import auth.SessionManager

/** The data facade under the names the app.menu repositories use. */
typealias ApiClient = data.ApiService

/** The data facade under the names the app.menu repositories use. */
typealias ApiService = data.ApiService

/** The data facade under the names the app.menu repositories use. */
typealias PlatformClient = data.ApiService

/** The client/table code store, as the view model names it. */
typealias CodeManager = UserRepository

/** The image repository, as app.menu.BackgroundImageFetcher names it (data.StorageRepository). */
typealias StorageRepository = ImageRepository

/**
 * The id whose `users/{id}/...` folder holds the account's data: the owner id of a staff
 * account, and the user's own sub otherwise.
 */
internal suspend fun SessionManager.currentUserId(): String = getCustomOwnerId() ?: getSub()

/**
 * The same id as currentUserId: a staff account resolves to its owner, so its reads and writes
 * land in the owner's folder.
 */
internal suspend fun SessionManager.userId(): String = currentUserId()

/**
 * Another name for currentUserId, with the same fallback to the user's own sub when there is no
 * owner id.
 */
internal suspend fun SessionManager.fetchUserId(): String = currentUserId()

/** The user's own Cognito subject. */
internal suspend fun SessionManager.getUserSub(): String = getSub()

/** The current ID token, or null when signed out. */
internal suspend fun SessionManager.fetchToken(): String? = getIdToken()
