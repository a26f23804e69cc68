/*
 * Passes binder, descriptor and code to a_2 and adds BinderService, declaring nothing else.
 */
package app.binder;

import android.os.IBinder;

import Z6.a_2;

public final class BinderProxy extends a_2 implements BinderService {

    public BinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
