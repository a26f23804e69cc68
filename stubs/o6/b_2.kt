// Shape-only stand-in for Firebase datatransport's CctTransportBackend under its minified name o6.b_2:
// a(event) is decorate(event) (the event as it is, here).
package o6

open class b_2 : r6.h_2 {
    /**
     * Returns the event unchanged; the library's decorate adds device and SDK fields.
     */
    open fun a(event: q6.h_2): q6.h_2 = event
}
