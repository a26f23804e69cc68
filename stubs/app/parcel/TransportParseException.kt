// Stand-in for Play services FIDO's Transport.UnsupportedTransportException, under the name that
// app.parcel.ParcelCreator catches.
package app.parcel

class TransportParseException(value: String?) : Exception("Transport $value is not supported")
