// smithy-kotlin's LogLevel under the second name that app.admin uses: app.logging.LogLevel.
package app.severity

typealias LogLevel = app.logging.LogLevel
