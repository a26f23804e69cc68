// Stand-in for Play services' GmsClient (getService); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package playservices

interface PlayClient {
    fun getService(): Any?
}
