// Stand-in for the minified app.analytics.screen.s5_2: the lifecycle observer marker type
// (androidx.lifecycle.LifecycleObserver).
package app.analytics.screen

interface s5_2
