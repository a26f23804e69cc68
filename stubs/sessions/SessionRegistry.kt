// Stand-in for a registry of sessions handed to the SWR cache. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package sessions

class SessionRegistry
