// Shape-only stand-in for smithy-kotlin's response handler under the name app.credentials.PendingSend
// holds (see app/credentials/ProviderShapes.kt).
package app.net

interface ResponseHandler
