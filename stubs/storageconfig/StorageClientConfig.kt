// Stand-in for the S3 client config (sigv4, sigv4a and S3 Express schemes); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package storageconfig

import authcore.SchemeSpec

class StorageClientConfig(
    @JvmField val sigV4AuthScheme: SchemeSpec,
    @JvmField val sigV4aAuthScheme: SchemeSpec,
    @JvmField val expressAuthScheme: SchemeSpec,
)
