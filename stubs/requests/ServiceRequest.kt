// Stand-in for a Play services request parcel (minified): shape only.
package requests

class ServiceRequest
