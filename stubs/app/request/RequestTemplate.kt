// Shape-only stand-in for smithy-kotlin's HTTP request builder under the name app.credentials.PendingJoin
// holds (see app/credentials/ProviderShapes.kt).
package app.request

interface RequestTemplate
