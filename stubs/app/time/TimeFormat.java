// smithy-kotlin's TimestampFormat under the name app.credentials.AssumedCredentialsLog reads it by: the
// served runtime-core's formats.
package app.time;

import aws.smithy.kotlin.runtime.time.TimestampFormat;

public final class TimeFormat {
    public static final TimestampFormat ISO_8601 = TimestampFormat.ISO_8601;

    private TimeFormat() {
    }
}
