// Stand-in for a minified library data type (K9.z_2) that Coil's loader registers a mapper for:
// shape only.
package K9

class z_2
