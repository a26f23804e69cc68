package app.auth

import auth.AuthResult

/** The code is known but its sign-in waits for a confirmation. */
object AwaitingConfirmation : AuthResult

/** The code is known but its sign-in waits for an owner's approval. */
object AwaitingApproval : AuthResult

/** The sign-in was refused. */
object Rejected : AuthResult

/** The sign-in service could not be reached. */
object Unavailable : AuthResult
