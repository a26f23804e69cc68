// Shape-only stand-in for Firebase datatransport's TransportBackend under its minified name r6.h_2.
package r6

interface h_2
