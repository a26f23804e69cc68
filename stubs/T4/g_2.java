// Shape-only stand-in for smithy-kotlin's RetryPolicy under its minified name T4.g_2 (see G4/g_2.kt).
package T4;

public interface g_2 {
}
