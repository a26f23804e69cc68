// Members that app.profile.ProfileInstallerHelper calls on the minified component containers under
// their minified names: Firebase ComponentContainer.get(Class) as q8.c_2.i and C5.q_2.d. The containers
// here hold no components (nothing in the app builds them), so each lookup fails as get does.
package app.profile

internal fun q8.c_2.i(type: Class<*>): Any = throw IllegalArgumentException("no component of $type in this container")

internal fun C5.q_2.d(type: Class<*>): Any = throw IllegalArgumentException("no component of $type in this container")
