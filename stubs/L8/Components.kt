// Stand-ins for two minified ML Kit components: e_2 one the factory reads from the container, c_2
// what it builds from it and two F8 components.
package L8

class e_2

class c_2(@JvmField val first: e_2, @JvmField val second: F8.d_2, @JvmField val third: F8.f_2)
