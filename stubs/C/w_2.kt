// Stand-in for the minified C.w_2: a CameraX value handed to a completer (type only).
package C

interface w_2
