// Stand-in for a minified Play services SafeParcelable (n8.s_2) that holds one Bundle.
package n8

import android.os.Bundle

class s_2(@JvmField val bundle: Bundle?)
