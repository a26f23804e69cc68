// Stand-in for smithy-kotlin's Host, the base of a host given by name (HostName) or by IP
// (ResolvedAddress) in app.network's copy of smithy's net package.
package app.network

abstract class Address
