// Shape-only stand-in for smithy-kotlin's TelemetryProvider under its minified name a5.g_2 (the logging
// setting of an engine config).
package a5;

public interface g_2 {
}
