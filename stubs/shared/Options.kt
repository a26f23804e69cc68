// Stand-in for a store's options record; shape-only (nothing in the app runs it), for app.support.Coordinator.
package shared

class Options
