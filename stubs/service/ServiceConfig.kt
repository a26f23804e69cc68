// Stand-in for a generated AWS service config's auth options: per operation and the defaults.
package service

class SchemeOptions(
    @JvmField val byOperation: Map<String, List<Any?>> = emptyMap(),
    @JvmField val defaults: List<Any?> = emptyList(),
)

class ServiceConfig(@JvmField val schemeOptions: SchemeOptions = SchemeOptions())
