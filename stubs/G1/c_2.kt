// Stand-in for the minified G1.c_2: a range bound value (type only; toString is its text).
package G1

interface c_2
