// Shape-only stand-in for the Compose runtime's MovableContentStateReference under its minified name
// p0.w0_2 (the real class is internal to the Compose runtime; no app code builds one).
package p0

/** A reference to movable content's state. */
class w0_2
