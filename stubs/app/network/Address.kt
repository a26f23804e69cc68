// Stand-in for smithy-kotlin's Host, the base of a host given by name (HostName) or by IP
// (ResolvedAddress) in app.network's copy of smithy's net package;
// sealed like smithy's Host, so a `when` over it needs no else.
package app.network

sealed class Address
