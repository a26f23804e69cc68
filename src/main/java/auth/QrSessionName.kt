package auth

/** The signed-in access-code session under the name the sign-in code uses: [ClientDraft]. */
typealias QrSession = ClientDraft
