// Stand-ins for Firebase's Firelog config builder pieces (AutoValue config, its options and the
// shared factory store) as LogSink.createComponent calls them: shape only.
package app.service

class FirelogOptions

class FirelogConfig

class FirelogConfigFactory(val kind: Int) {
    fun create(options: FirelogOptions): Any = FirelogConfig()
}

object FirelogConfigStore {
    @JvmField var factory: FirelogConfigFactory? = null
}
