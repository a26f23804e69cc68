// Stand-in for a parcelable Play services request; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package gmsrequests

class ServiceRequest
