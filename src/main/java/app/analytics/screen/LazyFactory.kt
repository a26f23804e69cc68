/*
 * Chooses a Lazy implementation for each LazyMode. PUBLICATION and NONE both pass UnsafeValue as a
 * second argument, and createSynchronizedLazy returns the concrete SynchronizedLazy type.
 */
package app.analytics.screen

import app.core.LazyImpl
import app.core.LazyMode
import app.core.SafeLazy
import app.core.SynchronizedLazy
import app.core.UnsafeValue

fun <T> createLazy(mode: LazyMode, initializer: () -> T): Lazy<T> = when (mode) {
        LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyMode.PUBLICATION -> SafeLazy(initializer, UnsafeValue)
        LazyMode.NONE -> LazyImpl(initializer, UnsafeValue)
    }
    
    fun <T> createSynchronizedLazy(initializer: () -> T): SynchronizedLazy<T> {
        return SynchronizedLazy(initializer)
    }
