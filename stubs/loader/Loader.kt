// Stand-ins for Coil's ImageRequest, its resolve scope and a request-to-value resolver (minified):
// shape only.
package loader

class Request(@JvmField val extras: Any?)

class ResolveScope

interface TagListResolver {
    fun resolve(request: Request, scope: ResolveScope): Any
}
