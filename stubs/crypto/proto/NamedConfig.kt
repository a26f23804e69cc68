// Stand-in for Tink's proto RegistryConfig (CONFIG_NAME_FIELD_NUMBER), for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.proto

object NamedConfig {
    const val CONFIG_NAME_FIELD_NUMBER = 1
}
