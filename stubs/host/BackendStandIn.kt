// Stand-in for the app's AWS backend (S3 object storage and Cognito user/identity pools; no service
// can be had here): one in-memory HTTP server on 127.0.0.1 that answers from what earlier requests
// stored. The app reaches it through app.client.BackendRedirect (system property "app.backend.url").
package host

import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens
import com.amplifyframework.kotlin.auth.InMemoryUserPool
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * The backend stand-in. Requests are told apart by the header X-Original-Host (set by the app's
 * redirect), else by X-Amz-Target:
 * - S3, path style (`s3.*`): PUT /<bucket>/<key> stores the bytes and content type, GET returns
 *   them, or 404 with an S3 XML error (NoSuchKey). Signatures are not checked, but the access key
 *   of the Authorization header must be one that GetCredentialsForIdentity handed out and not
 *   expired (403 InvalidAccessKeyId / ExpiredToken otherwise).
 * - Cognito Identity (`cognito-identity.*`): GetId gives one stable identity id per account of
 *   [InMemoryUserPool]; GetCredentialsForIdentity gives made-up temporary credentials.
 * - Cognito user pool (`cognito-idp.*`): InitiateAuth with REFRESH_TOKEN_AUTH and GetUser.
 * - Registration (`register.example`): POST /register {code, pin, password?, locale} registers an
 *   access code (an account of its own, username = the code) and answers {userId}; a code
 *   registered before answers 409 CODE_ALREADY_USED, a blank one 400 INVALID_CODE.
 * - Code login (`api.app.example` /auth/login-code, `gateway.app.example`
 *   /production/auth/login-code): {code, pin?} of a registered code answers its tokens from
 *   [issueTokens]; unknown code 404, no pin 401 "PIN required", wrong pin 401 "Invalid PIN".
 * - Locations and salon (SalonRoutes.kt): a location's profile signal joins the owner's
 *   userprofile.json; a reservation's create/update file joins the owner's reservations.json;
 *   the salon roster written to data.storage is published at the same key in data.meni.
 * - Task board (`api.app.example` /tasks): POST {action, locationId, ...} with an ID token of
 *   [issueTokens] as Bearer (401 otherwise). One board per location is kept and answered after
 *   every action as the app reads it ({schemaVersion, locationId, updatedAt, tags, tasks}):
 *   tasks_get; task_add (the task under "task", else the body's own fields; an id is made when it
 *   has none); task_update {taskId, patch}; task_delete {taskId}; tags_save {tags}. An unknown
 *   task 404, an unknown action 400 {"error"}.
 * - Location profiles: a location's "update" signal file is merged into its profile.location.json
 *   and the owner's userprofile.json "locations" (ProfileRoutes.kt).
 * - Codes: a codes change file is applied to the owner's codes.json; `api.service.example`
 *   /check-code?code=X answers {exists} from all codes.json (CodeRoutes.kt).
 * - Menu catalogue (MenuRoutes.kt): after each S3 PUT, a signal file of app.menu.MenuRepository
 *   (categories, dishes, custom menus) is folded into userprofile.json and menu-items/<id>.menu-item.json;
 *   a dish photo's AI enhancement request is answered with its result file (the photo re-encoded as a PNG).
 * - Orders (OrderRoutes.kt): an order's create/update request file is applied to its order file and
 *   the owner's orders.user.json and pushed on the realtime socket (`ws.orders.example`, redirected
 *   to a WebSocket server); order files are readable unsigned; setup calls createOrder/callWaiter.
 * - Finance (FinanceRoutes.kt): `api.backend.example` /finance-sync builds the caller's SQLite
 *   finance.db (db.storage.example) from the orders of their locations.
 * - Customers (CustomerRoutes.kt): `api.sample.example` /customers-sync builds the caller's gzipped
 *   SQLite customers.db from the guests named on those orders.
 * - Voice assistant (VoiceRoutes.kt): `api.app.example` POST /voice/command reads a typed or recognised
 *   admin command ("add dish X 12", "stop list X") into the VoiceCommand the app applies.
 * Cognito logins are tokens made by [issueTokens] for an account of the user pool or a registered
 * code. Anything else answers 404.
 */
class BackendStandIn : AutoCloseable {
    /** Tokens of one sign-in: a JWT ID token, a JWT access token and an opaque refresh token. */
    data class Tokens(val idToken: String, val accessToken: String, val refreshToken: String)

    internal class StoredObject(val bytes: ByteArray, val contentType: String)

    /** What a refresh token was issued for. */
    private class RefreshGrant(val username: String, val userPoolId: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val random = SecureRandom()
    internal val json = Json { ignoreUnknownKeys = true }

    internal val objects = ConcurrentHashMap<String, StoredObject>()
    /** Run after each S3 PUT with its object key ("bucket/key"), to merge what the app writes into what it reads back. */
    internal val afterPut = mutableListOf<(String) -> Unit>()
    /** Issued ID and access tokens -> username. */
    internal val idTokens = ConcurrentHashMap<String, String>()

    /** "{location id}/{provider}" -> the credentials a payment connection was made with (PaymentRoutes). */
    internal val paymentSecrets = ConcurrentHashMap<String, Map<String, String>>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, RefreshGrant>()
    /** Identity id -> user id. */
    private val identities = ConcurrentHashMap<String, String>()
    /** Issued AWS access key id -> expiry in epoch seconds. */
    private val accessKeys = ConcurrentHashMap<String, Long>()

    /** An access code registered through /register, with the account it signs in as. */
    private class CodeAccount(val pin: String, val password: String?, val locale: String?, val account: InMemoryUserPool.Account)

    /** Registered access code (upper case) -> its registration. */
    private val codes = ConcurrentHashMap<String, CodeAccount>()

    /** One location's task board: its tags as sent and its tasks by id, in the order they were added. */
    private class TaskBoard(val locationId: String) {
        var updatedAt: String = Instant.now().toString()
        var tags: List<JsonElement> = emptyList()
        val tasks = LinkedHashMap<String, JsonObject>()
    }

    /** Location id -> its task board. */
    private val boards = ConcurrentHashMap<String, TaskBoard>()

    init {
        afterPut += ::mergeLocationProfile
        afterPut += ::mergeCodeChanges
        afterPut += { salonAfterPut(it) }
        afterPut += ::mergeMenuSignal
        afterPut += ::applyOrderRequest
        server.createContext("/") { exchange ->
            try {
                runCatching { route(exchange) }.onFailure { e ->
                    runCatching { respond(exchange, 500, "text/plain", "stand-in error: $e".toByteArray()) }
                }
            } finally {
                exchange.close()
            }
        }
    }

    /** The base URL to put in the system property "app.backend.url". */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): BackendStandIn = apply {
        server.start()
        // The user pool's sign-ins get their tokens here, as Cognito's sign-in answers with them.
        InMemoryUserPool.tokenIssuer = { username ->
            issueTokens(username).let { AWSCognitoUserPoolTokens(it.accessToken, it.idToken, it.refreshToken) }
        }
    }

    override fun close() = server.stop(0)

    /**
     * Signs in [username] (an account of [InMemoryUserPool]) as Cognito would hand out tokens for
     * the app client [clientId] of the user pool [userPoolId]; the ID token lives [lifetimeSeconds].
     */
    fun issueTokens(
        username: String,
        clientId: String = "YOUR_COGNITO_APP_CLIENT_ID",
        userPoolId: String = "YOUR_COGNITO_USER_POOL_ID",
        lifetimeSeconds: Long = 3600,
    ): Tokens {
        val account = findAccount(username) ?: error("no account $username in the user pool")
        val refresh = randomToken(48)
        refreshTokens[refresh] = RefreshGrant(account.username, userPoolId)
        return newTokens(account, clientId, userPoolId, lifetimeSeconds, refresh)
    }

    private fun newTokens(
        account: InMemoryUserPool.Account,
        clientId: String,
        userPoolId: String,
        lifetimeSeconds: Long,
        refreshToken: String,
    ): Tokens {
        val now = System.currentTimeMillis() / 1000
        // The region is fixed to us-east-1 whatever the pool id is. Cognito's issuer names the
        // pool's own region.
        val issuer = "https://cognito-idp.us-east-1.amazonaws.com/$userPoolId"
        val idToken = jwt(buildJsonObject {
            put("sub", account.userId)
            put("email", account.email)
            put("email_verified", true)
            put("cognito:username", account.username)
            put("aud", clientId)
            put("iss", issuer)
            put("token_use", "id")
            put("auth_time", now)
            put("iat", now)
            put("exp", now + lifetimeSeconds)
        })
        val accessToken = jwt(buildJsonObject {
            put("sub", account.userId)
            put("client_id", clientId)
            put("username", account.username)
            put("iss", issuer)
            put("token_use", "access")
            put("jti", UUID.randomUUID().toString())
            put("iat", now)
            put("exp", now + lifetimeSeconds)
        })
        idTokens[idToken] = account.username
        accessTokens[accessToken] = account.username
        return Tokens(idToken, accessToken, refreshToken)
    }

    private fun route(exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst("X-Original-Host")?.lowercase()
        val target = exchange.requestHeaders.getFirst("X-Amz-Target")
        when {
            routeOrders(exchange, host) -> Unit
            routePayments(exchange, host) -> Unit
            routeFinance(exchange, host) -> Unit
            routeCustomers(exchange, host) -> Unit
            routeVoice(exchange, host) -> Unit
            host == null && target != null -> cognito(exchange, target)
            host == null -> s3(exchange)
            host.startsWith("s3.") || host.startsWith("s3-") -> s3(exchange)
            host.startsWith("cognito-identity.") || host.startsWith("cognito-idp.") ->
                cognito(exchange, target ?: "")
            host == "register.example" && exchange.requestURI.path == "/register" -> register(exchange)
            (host == "api.app.example" && exchange.requestURI.path == "/auth/login-code") ||
                (host == "gateway.app.example" && exchange.requestURI.path == "/production/auth/login-code") ->
                loginCode(exchange)
            host == "api.app.example" && exchange.requestURI.path == "/tasks" -> tasks(exchange)
            host == "api.service.example" && exchange.requestURI.path == "/check-code" -> checkCode(exchange)
            else -> respond(exchange, 404, "application/json", """{"error":"Not found"}""".toByteArray())
        }
    }

    /** The account of [username]: one of the user pool, else the one of a registered code. */
    private fun findAccount(username: String): InMemoryUserPool.Account? =
        InMemoryUserPool.find(username) ?: codes.values.firstOrNull { it.account.username == username }?.account

    // ---- Access codes ----

    private fun register(exchange: HttpExchange) {
        val body = jsonBody(exchange) ?: return apiError(exchange, 400, "INVALID_CODE", "Malformed request body")
        val code = body["code"]?.text()?.trim()?.uppercase().orEmpty()
        if (exchange.requestMethod != "POST" || code.isEmpty()) {
            return apiError(exchange, 400, "INVALID_CODE", "A code is required")
        }
        val pin = body["pin"]?.text()?.trim()?.takeIf { it.isNotEmpty() } ?: "0000"
        val password = body["password"]?.text()
        val account = InMemoryUserPool.Account(UUID.randomUUID().toString(), code, code, password, true, null)
        if (codes.putIfAbsent(code, CodeAccount(pin, password, body["locale"]?.text(), account)) != null) {
            return apiError(exchange, 409, "CODE_ALREADY_USED", "This code has already been used")
        }
        respond(exchange, 200, "application/json", buildJsonObject { put("userId", account.userId) }.toString().toByteArray())
    }

    private fun loginCode(exchange: HttpExchange) {
        val body = jsonBody(exchange)
        val registration = codes[body?.get("code")?.text()?.trim()?.uppercase().orEmpty()]
        if (exchange.requestMethod != "POST" || registration == null) {
            return apiError(exchange, 404, "Code not found", "Unknown access code")
        }
        val pin = body?.get("pin")?.text()
        if (pin.isNullOrBlank()) return apiError(exchange, 401, "PIN required", "This code needs its PIN")
        if (pin != registration.pin) return apiError(exchange, 401, "Invalid PIN", "The PIN does not match")
        val tokens = issueTokens(registration.account.username)
        respond(exchange, 200, "application/json", buildJsonObject {
            putJsonObject("authResult") {
                putJsonObject("tokens") {
                    put("IdToken", tokens.idToken)
                    put("AccessToken", tokens.accessToken)
                    put("RefreshToken", tokens.refreshToken)
                }
            }
            putJsonObject("user") { put("email", registration.account.email) }
        }.toString().toByteArray())
    }

    internal fun jsonBody(exchange: HttpExchange): JsonObject? =
        runCatching { json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()

    /** An error of the app's own endpoints: {"error","message"}. */
    internal fun apiError(exchange: HttpExchange, status: Int, error: String, message: String) =
        respond(exchange, status, "application/json",
            buildJsonObject { put("error", error); put("message", message) }.toString().toByteArray())

    // ---- Task board ----

    private fun tasks(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
        val username = idTokens[token]
        val exp = claim(token, "exp")?.toLongOrNull() ?: 0L
        val account = username?.let(::findAccount)
        if (account == null || System.currentTimeMillis() / 1000 >= exp) {
            return apiError(exchange, 401, "Unauthorized", "A valid ID token is required")
        }
        val body = jsonBody(exchange)
        if (exchange.requestMethod != "POST" || body == null) {
            return apiError(exchange, 400, "Bad request", "POST a JSON object")
        }
        val locationId = body["locationId"]?.text()?.trim().orEmpty()
        if (locationId.isEmpty()) return apiError(exchange, 400, "Bad request", "locationId is required")
        val board = boards.computeIfAbsent(locationId, ::TaskBoard)
        val now = Instant.now().toString()
        val user = buildJsonObject { put("sub", account.userId); put("name", account.email) }
        synchronized(board) {
            when (val action = body["action"]?.text()) {
                "tasks_get" -> Unit
                "task_add" -> {
                    val sent = body["task"] as? JsonObject
                        ?: JsonObject(body.filterKeys { it != "action" && it != "locationId" })
                    val fields = LinkedHashMap(sent.filterValues { it != JsonNull })
                    val id = fields["id"]?.text()?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
                    fields["id"] = JsonPrimitive(id)
                    fields.putIfAbsent("sortOrder", JsonPrimitive(
                        (board.tasks.values.mapNotNull { (it["sortOrder"] as? JsonPrimitive)?.intOrNull }.maxOrNull() ?: -1) + 1))
                    fields.putIfAbsent("createdBy", user)
                    fields.putIfAbsent("createdAt", JsonPrimitive(now))
                    fields.putIfAbsent("updatedAt", JsonPrimitive(now))
                    if (fields["status"]?.text() == "done") {
                        fields.putIfAbsent("doneBy", user)
                        fields.putIfAbsent("doneAt", JsonPrimitive(now))
                    }
                    board.tasks[id] = JsonObject(fields)
                }
                "task_update" -> {
                    val taskId = body["taskId"]?.text().orEmpty()
                    val task = board.tasks[taskId] ?: return apiError(exchange, 404, "Task not found", "No task $taskId")
                    val patch = (body["patch"] as? JsonObject)?.filterValues { it != JsonNull }.orEmpty()
                    val fields = LinkedHashMap(task)
                    fields.putAll(patch - "id")
                    fields["updatedAt"] = patch["updatedAt"] ?: JsonPrimitive(now)
                    val wasDone = task["status"]?.text() == "done"
                    val isDone = fields["status"]?.text() == "done"
                    if (isDone && !wasDone) {
                        fields["doneBy"] = user
                        fields["doneAt"] = JsonPrimitive(now)
                    } else if (!isDone) {
                        fields.remove("doneBy")
                        fields.remove("doneAt")
                    }
                    board.tasks[taskId] = JsonObject(fields)
                }
                "task_delete" -> {
                    val taskId = body["taskId"]?.text().orEmpty()
                    board.tasks.remove(taskId) ?: return apiError(exchange, 404, "Task not found", "No task $taskId")
                }
                "tags_save" -> board.tags = (body["tags"] as? JsonArray)?.toList().orEmpty()
                else -> return apiError(exchange, 400, "Unknown action", "Unknown action $action")
            }
            if (body["action"]?.text() != "tasks_get") board.updatedAt = now
            val reply = buildJsonObject {
                put("schemaVersion", 1)
                put("locationId", board.locationId)
                put("updatedAt", board.updatedAt)
                put("tags", JsonArray(board.tags))
                put("tasks", JsonArray(board.tasks.values.sortedBy {
                    (it["sortOrder"] as? JsonPrimitive)?.intOrNull ?: 0
                }))
            }
            respond(exchange, 200, "application/json", reply.toString().toByteArray())
        }
    }

    // ---- S3 ----

    private fun s3(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val bucket = path.substringBefore('/')
        val key = path.substringAfter('/', "")
        val resource = "/$path"
        // A bucket with no key answers NoSuchKey here. S3 would list the bucket's objects.
        if (bucket.isEmpty() || key.isEmpty()) {
            return s3Error(exchange, 404, "NoSuchKey", "The specified key does not exist.", resource)
        }
        val accessKey = exchange.requestHeaders.getFirst("Authorization")
            ?.substringAfter("Credential=", "")?.substringBefore('/')
        val expiry = accessKey?.let { accessKeys[it] }
            ?: return s3Error(exchange, 403, "InvalidAccessKeyId",
                "The AWS Access Key Id you provided does not exist in our records.", resource)
        if (System.currentTimeMillis() / 1000 >= expiry) {
            return s3Error(exchange, 403, "ExpiredToken", "The provided token has expired.", resource)
        }
        val objectKey = "$bucket/$key"
        when (exchange.requestMethod) {
            "PUT" -> {
                val bytes = exchange.requestBody.readBytes()
                val type = exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream"
                objects[objectKey] = StoredObject(bytes, type)
                afterPut.forEach { it(objectKey) }
                exchange.responseHeaders.add("ETag", "\"${md5Hex(bytes)}\"")
                respond(exchange, 200, null, ByteArray(0))
            }
            "GET" -> {
                val stored = objects[objectKey]
                    ?: return s3Error(exchange, 404, "NoSuchKey", "The specified key does not exist.", resource)
                exchange.responseHeaders.add("ETag", "\"${md5Hex(stored.bytes)}\"")
                respond(exchange, 200, stored.contentType, stored.bytes)
            }
            else -> s3Error(exchange, 405, "MethodNotAllowed",
                "The specified method is not allowed against this resource.", resource)
        }
    }

    private fun s3Error(exchange: HttpExchange, status: Int, code: String, message: String, resource: String) {
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code>" +
            "<Message>$message</Message><Resource>${xmlEscape(resource)}</Resource>" +
            "<RequestId>${randomToken(8)}</RequestId></Error>"
        respond(exchange, status, "application/xml", xml.toByteArray())
    }

    // ---- Cognito ----

    private fun cognito(exchange: HttpExchange, target: String) {
        if (exchange.requestMethod != "POST") {
            return respond(exchange, 404, "application/json", """{"error":"Not found"}""".toByteArray())
        }
        val body = runCatching { json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }
            .getOrElse { return cognitoError(exchange, "SerializationException", "Malformed request body") }
        when (target) {
            "AWSCognitoIdentityService.GetId" -> getId(exchange, body)
            "AWSCognitoIdentityService.GetCredentialsForIdentity" -> getCredentials(exchange, body)
            "AWSCognitoIdentityProviderService.InitiateAuth" -> initiateAuth(exchange, body)
            "AWSCognitoIdentityProviderService.GetUser" -> getUser(exchange, body)
            else -> cognitoError(exchange, "UnknownOperationException", "Unknown operation $target")
        }
    }

    /** The account behind the first login token of a Logins map, or null. */
    private fun loginAccount(body: JsonObject): InMemoryUserPool.Account? {
        val token = (body["Logins"] as? JsonObject)?.values?.firstOrNull()?.text() ?: return null
        val username = idTokens[token] ?: return null
        val exp = claim(token, "exp")?.toLongOrNull() ?: return null
        if (System.currentTimeMillis() / 1000 >= exp) return null
        return findAccount(username)
    }

    private fun getId(exchange: HttpExchange, body: JsonObject) {
        val account = loginAccount(body) ?: return cognitoError(exchange, "NotAuthorizedException", "Invalid login token.")
        // IdentityPoolId is not read, so the id depends on the user alone. Every sign-in of the
        // same user gets the same id. Cognito requires the pool and keeps identity ids per pool,
        // and its prefix is the pool's region rather than a fixed us-east-1.
        val identityId = "us-east-1:" + UUID.nameUUIDFromBytes("identity:${account.userId}".toByteArray())
        identities[identityId] = account.userId
        respondJson(exchange, buildJsonObject { put("IdentityId", identityId) })
    }

    private fun getCredentials(exchange: HttpExchange, body: JsonObject) {
        val identityId = body["IdentityId"]?.text() ?: ""
        val owner = identities[identityId]
            ?: return cognitoError(exchange, "ResourceNotFoundException", "Identity '$identityId' not found.")
        val account = loginAccount(body)
        if (account == null || account.userId != owner) {
            return cognitoError(exchange, "NotAuthorizedException", "Invalid login token.")
        }
        val accessKeyId = "ASIA" + randomChars(16, "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567")
        val expiration = System.currentTimeMillis() / 1000 + 3600
        accessKeys[accessKeyId] = expiration
        respondJson(exchange, buildJsonObject {
            put("IdentityId", identityId)
            putJsonObject("Credentials") {
                put("AccessKeyId", accessKeyId)
                put("SecretKey", randomToken(30))
                put("SessionToken", randomToken(96))
                put("Expiration", expiration)
            }
        })
    }

    private fun initiateAuth(exchange: HttpExchange, body: JsonObject) {
        val flow = body["AuthFlow"]?.text()
        if (flow != "REFRESH_TOKEN_AUTH" && flow != "REFRESH_TOKEN") {
            return cognitoError(exchange, "InvalidParameterException", "Unsupported AuthFlow $flow")
        }
        val refresh = (body["AuthParameters"] as? JsonObject)?.get("REFRESH_TOKEN")?.text() ?: ""
        val grant = refreshTokens[refresh]
            ?: return cognitoError(exchange, "NotAuthorizedException", "Invalid Refresh Token")
        val account = findAccount(grant.username)
            ?: return cognitoError(exchange, "UserNotFoundException", "User does not exist.")
        // A missing ClientId falls back to the default, and no ClientId is checked. Cognito
        // requires ClientId and rejects an unknown app client.
        val clientId = body["ClientId"]?.text() ?: "YOUR_COGNITO_APP_CLIENT_ID"
        val tokens = newTokens(account, clientId, grant.userPoolId, 3600, refresh)
        respondJson(exchange, buildJsonObject {
            put("ChallengeParameters", JsonObject(emptyMap()))
            putJsonObject("AuthenticationResult") {
                put("IdToken", tokens.idToken)
                put("AccessToken", tokens.accessToken)
                put("ExpiresIn", 3600)
                put("TokenType", "Bearer")
            }
        })
    }

    private fun getUser(exchange: HttpExchange, body: JsonObject) {
        val token = body["AccessToken"]?.text() ?: ""
        val username = accessTokens[token]
        val exp = claim(token, "exp")?.toLongOrNull() ?: 0L
        if (username == null || System.currentTimeMillis() / 1000 >= exp) {
            return cognitoError(exchange, "NotAuthorizedException", "Invalid Access Token")
        }
        val account = findAccount(username)
            ?: return cognitoError(exchange, "UserNotFoundException", "User does not exist.")
        respondJson(exchange, buildJsonObject {
            put("Username", account.username)
            put("UserAttributes", buildJsonArray {
                // Only these three attributes are given, with email_verified fixed to "true".
                // Cognito gives the user's stored attributes.
                for ((name, value) in listOf("sub" to account.userId, "email" to account.email, "email_verified" to "true")) {
                    add(buildJsonObject { put("Name", name); put("Value", value) })
                }
            })
        })
    }

    private fun cognitoError(exchange: HttpExchange, type: String, message: String) {
        val body = buildJsonObject { put("__type", type); put("message", message) }
        respond(exchange, 400, "application/x-amz-json-1.1", body.toString().toByteArray())
    }

    // ---- helpers ----

    internal fun respondJson(exchange: HttpExchange, body: JsonObject) =
        respond(exchange, 200, "application/x-amz-json-1.1", body.toString().toByteArray())

    internal fun respond(exchange: HttpExchange, status: Int, contentType: String?, body: ByteArray) {
        if (contentType != null) exchange.responseHeaders.set("Content-Type", contentType)
        exchange.responseHeaders.set("x-amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    private fun jwt(payload: JsonObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // The third part is random bytes, not an RS256 signature as on Cognito's tokens. Here only
        // claim() reads a token, and it decodes the payload without checking the signature.
        val header = """{"alg":"RS256","kid":"backend-stand-in","typ":"JWT"}"""
        return encoder.encodeToString(header.toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "." + randomToken(32)
    }

    internal fun claim(jwt: String, name: String): String? = runCatching {
        val payload = Base64.getUrlDecoder().decode(jwt.split('.')[1]).decodeToString()
        json.parseToJsonElement(payload).jsonObject[name]?.text()
    }.getOrNull()

    internal fun JsonElement.text(): String? = (this as? JsonPrimitive)?.contentOrNull

    private fun randomToken(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also(random::nextBytes))

    private fun randomChars(count: Int, alphabet: String): String =
        String(CharArray(count) { alphabet[random.nextInt(alphabet.length)] })

    private fun md5Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun xmlEscape(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
