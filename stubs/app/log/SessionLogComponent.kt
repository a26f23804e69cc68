// The logger provider that app.components.AppComponents hands out (see app/auth/AuthComponent.kt).
package app.log

open class SessionLogComponent : app.session.SessionComponentImpl()
