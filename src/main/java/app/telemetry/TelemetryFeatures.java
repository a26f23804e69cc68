/*
 * Defines two FeatureType constants, each built from a long and a name, and pairs each one with a
 * one-element array holding that same instance, so the single value and its array share one
 * object.
 */
package app.telemetry;

import app.feature.FeatureType;

public abstract class TelemetryFeatures {
    public static final FeatureType clientTelemetry;
    public static final FeatureType[] clientTelemetryTypes;
    public static final FeatureType moduleInstall;
    public static final FeatureType[] moduleInstallTypes;

    static {
        clientTelemetry = new FeatureType(1L, "CLIENT_TELEMETRY");
        clientTelemetryTypes = new FeatureType[]{clientTelemetry};
        moduleInstall = new FeatureType(7L, "moduleinstall");
        moduleInstallTypes = new FeatureType[]{moduleInstall};
    }
}
