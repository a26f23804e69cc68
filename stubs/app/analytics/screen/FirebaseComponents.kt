// Stand-ins for Firebase's components runtime (com.google.firebase.components, not served) under the
// names ComponentRegistry.kt (a copy of LibraryVersionComponent) uses: Component and its builder,
// Dependency, the LibraryVersion value (QrComponent, the versions.LibraryVersion stand-in), the context
// extractor (ContextProvider) and the two factories (MultiActionHandler kind 14, the app's own
// app.messaging.MultiActionHandler, whose create step returns its target; ContextAction kind 9). Shape
// only: no Firebase registrar in the app runs them.
package app.analytics.screen

import android.content.Context

class Component(val type: Class<*>, val kind: Int, val dependencies: List<Dependency>, val factory: Any) {
    class Builder(private val componentType: Class<*>) {
        var type = 0
        var factory: Any? = null
        private val dependencies = ArrayList<Dependency>()

        /**
         * No check against depending on the component's own type; Firebase's builder throws then.
         */
        fun add(dependency: Dependency): Builder = apply { dependencies += dependency }

        fun build(): Component = Component(componentType, type, dependencies.toList(), checkNotNull(factory) { "Missing required property: factory." })
    }

    companion object {
        fun builder(type: Class<*>): Builder = Builder(type)
    }
}

class Dependency private constructor(val type: Class<*>, val required: Boolean) {
    companion object {
        fun required(type: Class<*>): Dependency = Dependency(type, true)
    }
}

typealias QrComponent = versions.LibraryVersion

fun interface ContextProvider {
    fun extract(context: Context): String
}

typealias MultiActionHandler = app.messaging.MultiActionHandler

class ContextAction(val libraryName: String, val kind: Int, val provider: ContextProvider)
