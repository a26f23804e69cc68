// Shape-only stand-ins for aws-sdk-kotlin's shared-config profile section and entry under the names
// app.credentials' frames hold (see app/credentials/ProviderShapes.kt).
package app.config

interface ConfigGroup

interface ConfigEntry
