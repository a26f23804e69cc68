// Stand-in for Play services' Api options; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package playservices

class PlayApiConfig
