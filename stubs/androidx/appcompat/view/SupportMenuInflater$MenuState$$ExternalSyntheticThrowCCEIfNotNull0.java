// Stand-in for the R8 synthetic that compiled code calls where a cast of a value to a class that
// was stripped can only succeed for null: a non-null value throws ClassCastException.
package androidx.appcompat.view;

public final class SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0 {
    private SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0() {
    }

    public static void m(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
