// Stand-in for the minified e8.e_2: the Firebase encoder of a part (type only).
package e8

interface e_2
