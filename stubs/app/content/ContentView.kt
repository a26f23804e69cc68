// Stand-in for a view that applies id-keyed updates; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.content

class ContentView
