// Stand-in for Compose UI's AndroidViewHolder: a View hosted in a composition. It is s1.h_2, the
// minified stand-in for the same class, under this name.
package interop

typealias HostedViewHolder = s1.h_2
