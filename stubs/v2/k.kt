// Shape-only stand-in for navigation-fragment's FragmentNavigator under its minified name v2.k (not
// served): `g` its pending operations (W8.k pairs of fragment tag and flag), `i` the function that gives
// a back stack entry's (t2.j_2) view lifecycle observer. Nothing in the app builds one.
package v2

class k(@JvmField val g: List<Any?>, @JvmField val i: (t2.j_2) -> Any?)
