// Shape-only stand-in for the AWS SDK client that app.credentials.PendingCredentialFetch keeps across a
// suspension, under its renamed name; nothing in the app builds one.
package app.auth

interface AuthClient
