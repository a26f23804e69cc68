// smithy-kotlin's EnvironmentSetting (served runtime-core) under the renamed name config.EnvironmentSetting.
package config

typealias EnvironmentSetting<T> = aws.smithy.kotlin.runtime.config.EnvironmentSetting<T>
