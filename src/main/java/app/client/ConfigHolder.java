package app.client;

import app.analytics.screen.l7_2;

/**
 * Value created by {@link ProviderFunction} on first access.
 */
public abstract class ConfigHolder {

    /**
     * Created lazily by ProviderFunction on first access, then reused.
     */
    public static final kotlin.Lazy CONFIG = l7_2.b(
        ProviderFunction.INSTANCE
    );
}
