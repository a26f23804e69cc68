// Shape-only stand-in for smithy-kotlin's TelemetryProvider under its minified name a5.g_2 (the logging
// setting of an engine config); b and c are the parts CallExecutorKt reads. Nothing in the app implements it.
package a5;

public interface g_2 {
    /** Its context manager (tracing); null when none. */
    Object b();

    /** Its logger provider. */
    Object c();
}
