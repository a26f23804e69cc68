// Stand-in for a library registry object (minified): shape only.
package registry

class Registry
