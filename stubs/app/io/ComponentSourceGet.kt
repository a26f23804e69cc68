// Stand-in for javax.inject.Provider.get() on the component source that app.io.ClosingChannel is
// handed (the app's ComponentSource is its own provider).
package app.io

import app.components.ComponentSource

fun ComponentSource.get(): ComponentSource = this
