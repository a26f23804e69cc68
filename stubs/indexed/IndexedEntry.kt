// Stand-in for an indexed entry; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package indexed

class IndexedEntry
