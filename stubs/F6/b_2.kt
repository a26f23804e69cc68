// Stand-in for the minified F6.b_2: Google Play services' cloud-messaging Rpc; a = send(bundle).
package F6

import android.os.Bundle
import m7.n_2

interface b_2 {
    fun a(data: Bundle): n_2
}
