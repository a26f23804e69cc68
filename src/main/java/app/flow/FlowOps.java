/*
 * Offers one shared FlowOpsImpl instance, created when FlowOps is first initialised.
 */
package app.flow;

public abstract class FlowOps {
    public static final FlowOpsImpl $$INSTANCE = new FlowOpsImpl();
}
