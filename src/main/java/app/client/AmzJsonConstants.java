package app.client;

import K9.MediaType;

/**
 * Shared constants for AWS JSON-1.1 protocol clients.
 */
public abstract class AmzJsonConstants {
    /**
     * Content type for every request body sent to these services.
     */
    public static final MediaType JSON_CONTENT_TYPE = M9.c_2.a(
        "application/x-amz-json-1.1"
    );
}
