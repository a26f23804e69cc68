// Stand-ins for a library handler type and its factory (minified): shape only.
package handlers

class Handler

interface HandlerFactory {
    fun create(it: String): Handler
}
