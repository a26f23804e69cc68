// Stand-in for a renamed library callback that app.typefaces.TypefaceHelper implements: an int value.
package callbacks

interface ValueListener {
    fun onValue(value: Int)
}
