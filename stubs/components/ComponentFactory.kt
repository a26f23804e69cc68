// Stand-ins for Firebase components' ComponentFactory and Qualified key under renamed names
// (app.typefaces.TypefaceHelper builds the library version registry with them).
package components

import container.ComponentLookup

interface ComponentFactory {
    fun create(container: ComponentLookup): Any
}

/** A component key: the component's type. */
data class ComponentKey<T>(val type: Class<T>) {
    companion object {
        @JvmStatic
        fun <T> of(type: Class<T>): ComponentKey<T> = ComponentKey(type)
    }
}
