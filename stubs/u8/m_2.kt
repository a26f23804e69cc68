// Stand-in for Firebase components' ComponentFactory under its minified name u8.m_2 (l: create).
package u8

interface m_2 {
    fun l(container: C5.q_2): Any
}
