// The no-op logger provider of app.components' telemetry provider (see app/auth/AuthComponent.kt).
package app.session

interface SessionComponent

open class SessionComponentImpl : SessionComponent

object SessionComponentSet : SessionComponentImpl()

object SessionComponents : app.log.SessionLogComponent()
