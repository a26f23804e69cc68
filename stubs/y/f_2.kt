// Stand-in for a minified component (y.f_2) that ProfileInstallerHelper's container constructor looks up: shape only.
package y

class f_2
