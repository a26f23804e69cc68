// Stand-in for Play services' BaseProxy under the name RemoteRouteProxy extends: the binder proxy base
// Z6.a_2, which holds the request/transact logic.
package ipc;

import android.os.IBinder;

public class RemoteProxyBase extends Z6.a_2 {
    public RemoteProxyBase(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
