// Shape-only stand-ins for aws-sdk-kotlin's credentials provider and its profile configuration under
// the names app.credentials' frames hold (see app/credentials/ProviderShapes.kt).
package app.provider

interface Provider

interface ProviderConfig
