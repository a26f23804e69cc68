/*
 * Carries a suspended SubscriptionUrlBuilder.buildUrl call across resumption: invokeSuspend keeps
 * the value it is resumed with in result, flags label and calls buildUrl again with itself.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public String key;

    public java.lang.Object result;

    public final SubscriptionUrlBuilder host;
    public String value;
    public int label;

    public ActionContinuation(SubscriptionUrlBuilder subscriptionUrlBuilder, Continuation continuation) {
        super(continuation);
        this.host = subscriptionUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // Passing this object hands buildUrl the flagged label and every saved field; the two null
        // arguments carry nothing of their own.
        return this.host.buildUrl(null, null, this);
    }
}
