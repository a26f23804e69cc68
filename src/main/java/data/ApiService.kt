package data

import app.client.BackendRedirect
import app.client.CognitoAuthClient
import app.client.S3Client
import auth.SessionManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The app's data facade, built once by the view model as `ApiService(cacheDir, sessions)`: the
 * signed-in user and their tokens ([sessionManager]), cached and fresh reads of the app's storage
 * files, writes of those files (S3 through [S3Client], signed with the identity-pool credentials
 * that [CognitoAuthClient] gets for the user's ID token), downloads to a file, POSTs with the ID
 * token as Bearer, a lazy OkHttp client and the text cache [cartRepo] under [cacheDir].
 *
 * The repositories reach it under several names (app.menu `ApiClient`, `ApiService`,
 * `PlatformClient`), and call the same few operations under several member names; each group of
 * members below says which operation it is. Storage paths are keys in the bucket named by the
 * first argument; a read without a bucket reads [MENU_BUCKET].
 */
class ApiService(
    @JvmField val cacheDir: File,
    @JvmField val sessionManager: SessionManager,
) {
    /** One OkHttp client for the app's own HTTP calls (through [BackendRedirect]), built on first use. */
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy {
        // Connect and write have their own limits; the read timeout stays at OkHttp's default.
        OkHttpClient.Builder()
            .connectTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(BackendRedirect)
            .build()
    }

    /** Text cache of the last copies read, kept under cacheDir/swrcache. */
    @JvmField
    val cartRepo: CartRepo = CartRepo(File(cacheDir, "swrcache"), httpClient)

    /** Fresh read of the signed-in user's profile document. */
    @JvmField
    val remote: ProfileDocument = ProfileDocument(this)

    /**
     * Built on the first storage call. CognitoAuthClient asks the session manager for the ID
     * token, with the force flag passed through.
     */
    private val s3: S3Client by lazy {
        S3Client(CognitoAuthClient { force -> sessionManager.getIdToken(force) })
    }

    // ---- The signed-in user: one SessionManager under the names the callers use ----

    val session: SessionManager get() = sessionManager
    /**
     * These are all the same manager, so a sign-out seen through one name is seen through every
     * other name.
     */
    val auth: SessionManager get() = sessionManager
    val account: SessionManager get() = sessionManager
    val service: SessionManager get() = sessionManager
    val users: SessionManager get() = sessionManager
    val userRepository: SessionManager get() = sessionManager

    /** The current ID token, refreshed when it is about to expire; null when signed out. */
    suspend fun idToken(): String? = sessionManager.getIdToken()

    /** The token AdminRepository hands to [post]: the ID token. */
    suspend fun session(): String? = idToken()

    /** The token app.menu.BackgroundImageFetcher sends as Bearer: the ID token. */
    suspend fun readToken(): String? = idToken()

    // ---- Cache, directories and the HTTP client under their other names ----

    val cache: CartRepo get() = cartRepo
    val cart: CartRepo get() = cartRepo
    val fallbackDir: File get() = cacheDir
    val secondary: Lazy<OkHttpClient> get() = httpClient

    /**
     * The key comes back unchanged, so any bucket name a caller passes is the bucket used.
     */
    fun bucketFor(key: String): String = resolveBucket(this, key)

    fun storageKey(bucket: String, path: String): String = cacheKey(bucket, path)

    // ---- Cached read: the copy last read from bucket/path, or null ----

    suspend fun readCache(bucket: String, path: String): String? = cartRepo.read(cacheKey(bucket, path))
    /**
     * All of these are readCache. A null means no copy of bucket/path is cached.
     */
    suspend fun readCached(bucket: String, path: String): String? = readCache(bucket, path)
    suspend fun get(bucket: String, path: String): String? = readCache(bucket, path)
    suspend fun getFile(bucket: String, path: String): String? = readCache(bucket, path)
    suspend fun fetchJson(bucket: String, path: String): String? = readCache(bucket, path)
    suspend fun read(bucket: String, path: String): String? = readCache(bucket, path)

    // ---- Fresh read of a data.meni file; a non-empty text also replaces the cached copy ----

    suspend fun fetchText(path: String): String {
        // This always reads MENU_BUCKET. An empty answer never overwrites the cached copy, so
        // callers get "" while the cache keeps the older text.
        val text = s3.fetchText(bucketFor(MENU_BUCKET), path)
        if (text.isNotEmpty()) cartRepo.cacheText(cacheKey(MENU_BUCKET, path), text)
        return text
    }

    suspend fun fetch(path: String): String = fetchText(path)
    suspend fun fetchDocument(path: String): String = fetchText(path)
    suspend fun fetchString(path: String): String = fetchText(path)
    suspend fun fetchFile(path: String): String = fetchText(path)
    suspend fun fetchPremiumResource(path: String): String = fetchText(path)
    suspend fun readText(path: String): String = fetchText(path)
    suspend fun get(path: String): String = fetchText(path)

    // ---- Write a text file to bucket/path ----

    suspend fun putObject(bucket: String, path: String, text: String) {
        // The content type is always application/json, whatever the text holds.
        uploadBytes(bucket, "application/json", path, text.encodeToByteArray())
    }

    suspend fun putJson(bucket: String, path: String, text: String) = putObject(bucket, path, text)
    suspend fun writeJson(bucket: String, path: String, text: String) = putObject(bucket, path, text)
    suspend fun uploadFile(bucket: String, path: String, text: String) = putObject(bucket, path, text)
    suspend fun update(bucket: String, path: String, text: String) = putObject(bucket, path, text)
    suspend fun upload(bucket: String, path: String, body: String) = putObject(bucket, path, body)
    suspend fun write(bucket: String, path: String, label: String) = putObject(bucket, path, label)

    /** Uploads bytes to a data.meni path. */
    suspend fun uploadBytes(contentType: String, path: String, bytes: ByteArray) {
        uploadBytes(MENU_BUCKET, contentType, path, bytes)
    }

    private suspend fun uploadBytes(bucket: String, contentType: String, path: String, bytes: ByteArray) {
        // Runs on the IO dispatcher, so callers can use this from the main thread.
        withContext(Dispatchers.IO) {
            s3.executeSignedRequest("PUT", bucketFor(bucket), path, bytes, contentType) { }
        }
    }

    // ---- Downloads ----

    /** GETs [url] and returns its body; a non-success status throws IOException. */
    suspend fun downloadBytes(url: String): ByteArray = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).get().build()
        // use closes the response on every path, including the throw below.
        httpClient.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("GET $url -> HTTP ${response.code}")
            // A response with no body gives an empty array, not null.
            response.body?.bytes() ?: ByteArray(0)
        }
    }

    /**
     * Downloads a database file at [path] of the [DATABASE_BUCKET] into [target], through a
     * ".part" file beside it that replaces the target only once the download is complete.
     */
    suspend fun downloadTo(target: File, path: String): File = withContext(Dispatchers.IO) {
        target.parentFile?.mkdirs()
        // The random part name keeps two downloads of one target apart, for example
        // "shop.db.<uuid>.part". A file with no parent gets its part file in cacheDir.
        val partial = File(target.parentFile ?: fallbackDir, "${target.name}.${UUID.randomUUID()}.part")
        try {
            // If the fetch throws, the target is still untouched.
            partial.writeBytes(s3.fetchBytes(bucketFor(DATABASE_BUCKET), path))
            // File.renameTo is platform dependent and can fail when the destination exists, so the
            // old target goes first. If the rename still fails, the bytes are copied instead.
            target.delete()
            if (!partial.renameTo(target)) partial.copyTo(target, overwrite = true)
        } finally {
            // This removes a leftover part file after a failure or a copy. After a successful
            // rename there is nothing left to delete.
            partial.delete()
        }
        target
    }

    suspend fun downloadFile(target: File, path: String): File = downloadTo(target, path)

    // ---- HTTP ----

    /**
     * POSTs [json] to [url], with [token] as Bearer when there is one, and tells whether the
     * server answered with success; every failure, network or otherwise, gives false.
     */
    suspend fun post(url: String, json: String, token: String?): Boolean = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        // With a null token the request goes out with no Authorization header.
        if (token != null) builder.addHeader("Authorization", "Bearer $token")
        builder.post(json.toRequestBody("application/json".toMediaType()))
        try {
            // Only a 2xx answer gives true. use closes the response.
            httpClient.value.newCall(builder.build()).execute().use { it.isSuccessful }
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun postJson(url: String, json: String, token: String?): Boolean = post(url, json, token)

    /** GETs [url] and returns its body as text; a non-success status throws IOException. */
    suspend fun httpGet(url: String): String = downloadBytes(url).decodeToString()

    // ---- Locations of an owner, from the "locations" map of their profile document ----

    /** The locations in the cached profile of [uid], or null when no profile is cached. */
    suspend fun cachedLocations(uid: String): List<JsonObject>? =
        readCache(MENU_BUCKET, profilePath(uid))?.let(::locationsOf)

    /** The locations in the fresh profile of [uid]. */
    suspend fun locations(uid: String): List<JsonObject> = locationsOf(fetchText(profilePath(uid)))

    /** Each entry of the profile's "locations" object, with its key added as "id". */
    private fun locationsOf(profileText: String): List<JsonObject> {
        // Malformed text throws from parseToJsonElement. Valid JSON that is not an object, or that
        // has no "locations" object, gives an empty list.
        val profile = json.parseToJsonElement(profileText) as? JsonObject ?: return emptyList()
        val entries = profile["locations"] as? JsonObject ?: return emptyList()
        // Entries whose value is not an object are dropped.
        return entries.mapNotNull { (id, value) ->
            val entry = value as? JsonObject ?: return@mapNotNull null
            buildJsonObject {
                put("id", id)
                // The map key wins over any inner "id". For example, "L1":
                // {"id":"x","name":"Cafe"} becomes {"id":"L1","name":"Cafe"}.
                entry.forEach { (key, field) -> if (key != "id") put(key, field) }
            }
        }
    }

    /**
     * The signed-in user's profile document (`users/{owner}/userprofile.json`), read fresh; a
     * non-empty text also replaces the cached copy.
     */
    class ProfileDocument(private val api: ApiService) {
        suspend fun fetch(): String {
            // A custom owner id, when set, takes precedence over the user's sub.
            val owner = api.sessionManager.getCustomOwnerId() ?: api.sessionManager.getSub()
            return api.fetchText(profilePath(owner))
        }
    }

    companion object {
        /** Bucket of the app's JSON documents and signal files. */
        const val MENU_BUCKET = "data.meni"

        /** Bucket of the per-user SQLite databases. */
        const val DATABASE_BUCKET = "db.storage.example"

        private val json = Json { ignoreUnknownKeys = true }

        /**
         * The S3 bucket for a storage key. The app names its buckets directly ("data.meni",
         * "data.storage", "db.storage.example", ...), so the key is the bucket name.
         */
        @JvmStatic
        fun resolveBucket(api: ApiService, key: String): String = key

        /** The cache key of a storage file: "bucket/path". */
        @JvmStatic
        fun cacheKey(bucket: String?, path: String?): String = "$bucket/$path"

        /** Path-style S3 URL of a storage file. */
        @JvmStatic
        fun url(bucket: String, path: String): String = "https://s3.amazonaws.com/$bucket/$path"

        /**
         * For example, uid "abc" gives "users/abc/userprofile.json" in MENU_BUCKET.
         */
        private fun profilePath(uid: String): String = "users/$uid/userprofile.json"
    }
}
