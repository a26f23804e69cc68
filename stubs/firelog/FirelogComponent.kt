// Stand-in for Firebase's Firelog (transport) component under a renamed name: shape only.
package firelog

class FirelogComponent(val kind: Int)
