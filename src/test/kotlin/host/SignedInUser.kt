package host

import auth.QrSession
import auth.SessionManager
import com.amplifyframework.kotlin.auth.InMemoryUserPool
import com.amplifyframework.kotlin.core.Amplify
import org.robolectric.RuntimeEnvironment

/** A user signed up and confirmed with the sign-in stand-in, whose stand-in tokens the app's session keeps. */
class SignedInUser(val email: String, val tokens: BackendStandIn.Tokens, val sessions: SessionManager)

suspend fun BackendStandIn.signIn(email: String): SignedInUser {
    Amplify.Auth.signUp(email, "secret-123")
    /**
     * The confirmation code is read straight from the pool entry that signUp just created, not
     * parsed from the log.
     */
    Amplify.Auth.confirmSignUp(email, InMemoryUserPool.find(email)!!.confirmationCode!!)
    val tokens = issueTokens(email)
    val sessions = SessionManager(RuntimeEnvironment.getApplication())
    sessions.saveSession(
        QrSession(
            tokens.idToken, tokens.accessToken, tokens.refreshToken, "YOUR_COGNITO_USER_POOL_ID",
            "YOUR_COGNITO_APP_CLIENT_ID", email, InMemoryUserPool.find(email)!!.userId,
        )
    )
    return SignedInUser(email, tokens, sessions)
}
