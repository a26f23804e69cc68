// Stand-in for Coil's TransitionTarget under its minified name l5.p_2.
package l5

interface p_2 : w5.a_2
