// Stand-in for the minified H6.d_2: Google Play services' ApiException, built from a Status.
package H6

import com.google.android.gms.common.api.Status

class d_2(@JvmField val status: Status) : Exception("${status.statusCode}: ${status.statusMessage ?: ""}")
