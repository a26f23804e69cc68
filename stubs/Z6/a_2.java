// Stand-in for the minified Play services binder proxy base (Z6.a_2): it keeps the remote binder,
// the interface descriptor and the transaction code, and hands out the remote binder as IInterface does.
package Z6;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    protected final IBinder remote;
    protected final String descriptor;
    protected final int code;

    public a_2(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
