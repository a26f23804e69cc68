// Stand-ins for Firebase's LibraryVersion component and its registry (DefaultUserAgentPublisher)
// under renamed names: the registered library versions.
package versions

class LibraryVersion(@JvmField val name: String, @JvmField val version: String)

class VersionRegistry(@JvmField val versions: Set<LibraryVersion>)
