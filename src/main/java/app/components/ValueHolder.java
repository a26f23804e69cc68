package app.components;

/**
 * Mutable single-slot holder whose field may be swapped atomically.
 */
public final class ValueHolder {
    // Looked up by name through an AtomicReferenceFieldUpdater.
    public volatile Object a;
}
