// Stand-ins for Coil's Uri keyer (q5.c_2) and File keyer (q5.a_2, with add-last-modified).
package q5

class c_2

class a_2(@JvmField val addLastModified: Boolean)
