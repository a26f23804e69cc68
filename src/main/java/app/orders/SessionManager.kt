package app.orders

/** The signed-in user's session and tokens under the name the realtime client uses: [auth.SessionManager]. */
typealias SessionManager = auth.SessionManager
