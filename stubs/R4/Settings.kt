// Stand-ins for a minified settings builder (R4.a_2), its settings (b_2) and the object built from them (f_2).
package R4

class a_2 {
    @JvmField var values: MutableMap<String, Any?> = LinkedHashMap()
}

class b_2(builder: a_2) {
    @JvmField val values: Map<String, Any?> = LinkedHashMap(builder.values)
}

class f_2(@JvmField val settings: b_2)
