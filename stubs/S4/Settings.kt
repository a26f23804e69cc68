// Stand-ins for a second minified settings builder (S4.l_2), its settings (m_2) and the object built from them (t_2).
package S4

class l_2 {
    @JvmField var values: MutableMap<String, Any?> = LinkedHashMap()
}

class m_2(builder: l_2) {
    @JvmField val values: Map<String, Any?> = LinkedHashMap(builder.values)
}

class t_2(@JvmField val settings: m_2)
