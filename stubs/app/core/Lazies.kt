// Stand-ins for the Kotlin stdlib's lazy implementations (SynchronizedLazyImpl, SafePublicationLazyImpl,
// UnsafeLazyImpl and UNINITIALIZED_VALUE, internal to the stdlib) under the names that
// app.analytics.screen.LazyFactory, a copy of the stdlib's lazy(mode, initializer), builds; each hands
// on to the stdlib's lazy of its mode.
package app.core

typealias LazyMode = LazyThreadSafetyMode

/** The "not yet initialized" marker. */
object UnsafeValue

class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

/**
 * Ignores [uninitialized]; stdlib lazy has its own marker.
 */
class SafeLazy<T>(initializer: () -> T, @Suppress("UNUSED_PARAMETER") uninitialized: Any?) :
    Lazy<T> by lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

class LazyImpl<T>(initializer: () -> T, @Suppress("UNUSED_PARAMETER") uninitialized: Any?) :
    Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)
