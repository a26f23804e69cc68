// The no-op meter provider of app.components' telemetry provider (see app/auth/AuthComponent.kt).
package app.data

interface DataComponent

object DataComponents : DataComponent
