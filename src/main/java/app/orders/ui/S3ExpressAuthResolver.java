/*
 * Builds the sigv4s3express auth scheme option. Mask bits 2, 4 and 8 null out value, otherValue
 * and flag, so mask 6 keeps only flag before OptionsBuilder.build runs.
 */
package app.orders.ui;

import app.messaging.OptionsBuilder;
import auth.AuthScheme;

public abstract class S3ExpressAuthResolver {
    public static AuthScheme resolveSigV4S3ExpressOption(String value, String otherValue, Boolean flag, int mask) {
        if ((mask & 2) != 0) {
            value = null;
        }
        if ((mask & 4) != 0) {
            otherValue = null;
        }
        if ((mask & 8) != 0) {
            flag = null;
        }
        return AuthSchemeOptions.create("aws.auth#sigv4s3express", OptionsBuilder.build(false, value, otherValue, flag, null).options);
    }
}
