// Shape-only stand-in for smithy-kotlin's RetryStrategy under its minified name R4.o_2 (see G4/g_2.kt).
package R4;

public interface o_2 {
}
