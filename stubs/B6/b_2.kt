// Stand-in for the minified B6.b_2: the charset descriptor of an encoded part (type only).
package B6

class b_2
