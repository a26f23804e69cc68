// Stand-ins for a second minified settings builder (S4.l_2), its settings (m_2) and the object built
// from them (t_2): the same as R4's.
package S4

typealias l_2 = R4.a_2

typealias m_2 = R4.b_2

typealias t_2 = R4.f_2
