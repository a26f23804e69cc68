/*
 * Forwards each success result of a Play services task to the Kotlin function in callback, which
 * must be set before success arrives.
 */
package app.menu;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements OnSuccessListener {
    public Function1 callback;

    @Override
    public void onSuccess(java.lang.Object obj) {
        this.callback.invoke(obj);
    }
}
