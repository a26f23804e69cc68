package googleauth

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/** The placeholder web client id of the Google sign-in option (the real id is not in the tree). */
const val GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID"

/** The Google ID-token option of AuthRepository's sign-in: any account, no auto-select. */
fun GoogleIdOption(): GetGoogleIdOption = GetGoogleIdOption.Builder()
    .setServerClientId(GOOGLE_SERVER_CLIENT_ID)
    .setFilterByAuthorizedAccounts(false)
    .build()
