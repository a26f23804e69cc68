// Stand-in for the minified H0.o_2: a Compose graphics snapshot value (type only).
package H0

interface o_2
