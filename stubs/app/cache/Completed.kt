// The no-op context manager of app.components' telemetry provider (see app/auth/AuthComponent.kt).
package app.cache

interface Completed

object CacheComponents : Completed
