// Stand-in for androidx.compose.runtime.internal.ComposableLambda, the restartable lambda object that
// compiled Compose code passes as composable content.
package app.remote

/** The library's composable lambda type. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
