// Stand-ins for Gson's ObjectConstructor under a renamed name, and the value it constructs.
package instances

interface InstanceFactory {
    fun construct(): Any
}

class ConstructedValue
