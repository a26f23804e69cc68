// Shape-only stand-in for the Compose runtime's ComposerChangeListWriter under its minified name
// q0.b_2: `b` is the change list it writes to, `e` its "implicit root start" flag. The real class is
// internal to the Compose runtime; app.shop's Composer member `L` hands one out per composer.
package q0

/** The writer of a composer's changes. */
class b_2 {
    /** The change list written to. */
    @JvmField var b: a_2? = null

    /** Whether the root group is started implicitly. */
    @JvmField var e: Boolean = true
}
