// Stand-in for smithy-kotlin's TelemetryProvider under its minified name a5.g_2: shape only (here only
// a field type of the engine config builder).
package a5

interface g_2
