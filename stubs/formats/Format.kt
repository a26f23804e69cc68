// Stand-ins for a library's format and timestamp types (minified): shape only.
package formats

class Format

class Timestamp
