/*
 * Resumption frame for KindTaggedHolder.writeSignalJson: invokeSuspend stores the resumed value in
 * result, sets bit 31 of label, and calls writeSignalJson on the saved holder with three null
 * arguments and itself.
 */
package app.menu;

import app.adapters.KindTaggedHolder;

public final class UploadContinuation extends c9.c_2 {

    public String savedString;

    public Object result;

    public int label;

    public final KindTaggedHolder holder;

    public UploadContinuation(KindTaggedHolder holder, a9.d_2 continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.writeSignalJson(null, null, null, this);
    }
}
