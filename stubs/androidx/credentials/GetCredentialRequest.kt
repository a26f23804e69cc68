// Stand-in for androidx.credentials.GetCredentialRequest (Jetpack Credential Manager): what the
// credential sheet is asked for.
package androidx.credentials

/** The credential options that a getCredential call accepts. */
class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    /** Collects the options of one request. */
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder = apply { options += credentialOption }

        /**
         * Accepts no options; library throws.
         */
        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}
