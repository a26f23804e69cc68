// Stand-in for a library metadata holder (minified): shape only.
package meta

class Metadata
