// Stand-in for the remote service interface (an android.os.IInterface) that app.binder.BinderProxy
// implements: shape only, the proxy's calls are not made anywhere in the app.
package app.binder;

import android.os.IInterface;

public interface BinderService extends IInterface {
}
