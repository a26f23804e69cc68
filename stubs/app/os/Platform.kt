// Stand-in for smithy-kotlin's OsFamily (the host operating system) under the name app.credentials
// switches on.
package app.os

enum class Platform { Linux, MacOs, Windows, Android, Ios, Unknown }
