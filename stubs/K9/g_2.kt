// Stand-in for OkHttp's CertificatePinner under its minified name K9.g_2. The compiled code reads its
// certificate chain cleaner (`b`), which OkHttp keeps internal, so the stand-in wraps the pinner
// together with that cleaner.
package K9

import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

/** A [pinner] and its chain cleaner [b] (null when the pinner has none). */
class g_2(@JvmField val pinner: CertificatePinner, @JvmField val b: CertificateChainCleaner?)
