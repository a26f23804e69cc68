// Stand-in for Firebase components' ComponentFactory as the copy in app.service.LogSink implements it.
package registry

interface ComponentFactory {
    fun createComponent(endpoint: components.ComponentContainer): Any
}
