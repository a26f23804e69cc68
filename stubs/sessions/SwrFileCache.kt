// Stand-in for a stale-while-revalidate file cache in a folder. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package sessions

class SwrFileCache(@JvmField val directory: java.io.File)
