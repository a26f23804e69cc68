// Stand-in for Firebase components' ComponentContainer: a typed lookup, shape only.
package components

interface ComponentContainer {
    fun get(type: Class<*>): Any?
}
