/*
 * Resumption frame for the static SubscriptionUrlBuilder.run: it keeps the builder it was made
 * for, and invokeSuspend saves the resumed value, sets bit 31 of label, and calls run(builder,
 * this).
 */
package app.menu;

public final class RunContinuation extends c9.c_2 {

    public Object result;

    public int label;

    public final SubscriptionUrlBuilder builder;

    public RunContinuation(SubscriptionUrlBuilder subscriptionUrlBuilder, a9.d_2 continuation) {
        super(continuation);
        this.builder = subscriptionUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SubscriptionUrlBuilder.run(this.builder, this);
    }
}
