// Stand-ins for CameraX core's Config, ReadableConfig and LiveDataObservable.LiveDataObserverAdapter:
// shape only.
package androidx.camera.core.impl

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

interface Config

interface ReadableConfig {
    fun getConfig(): Config
}

class LiveDataObserverAdapter(val executor: Executor, val observer: Any?) {
    @JvmField val active = AtomicBoolean(true)
}
