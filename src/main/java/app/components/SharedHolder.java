/*
 * Wraps AppComponents.INSTANCE in a ValueHolder at class initialization and exposes that holder as
 * a static constant.
 */
package app.components;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SharedHolder {
    public static final ValueHolder holder;

    static {
        AppComponents component = AppComponents.INSTANCE;
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.a = component;
        holder = valueHolder;
        // newUpdater checks that ValueHolder declares a volatile Object field named a, so changing
        // that field makes this class fail to initialize.
        AtomicReferenceFieldUpdater.newUpdater(ValueHolder.class, Object.class, "a");
    }
}
