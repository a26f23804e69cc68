/*
 * Builds, once at class load, a fixed list of four PricingPlan entries, each with two identifier
 * strings, two prices and four feature strings. In each paid plan the second price is ten times
 * the first, such as 29.0 and 290.0.
 */
package app.menu;

import java.util.List;

public abstract class PricingPlans {
    public static final List<PricingPlan> plans = X8.o_2.g(new PricingPlan[]{new PricingPlan("free", "Free", 0.0d, 0.0d, X8.o_2.g(new String[]{"1 location", "Up to 50 dishes", "QR menu", "Multi-language"})), new PricingPlan("basic", "Basic", 29.0d, 290.0d, X8.o_2.g(new String[]{"3 locations", "Unlimited dishes", "Basic analytics", "Email support"})), new PricingPlan("premium", "Premium", 99.0d, 990.0d, X8.o_2.g(new String[]{"10 locations", "Advanced analytics", "Custom branding", "Priority support"})), new PricingPlan("enterprise", "Enterprise", 299.0d, 2990.0d, X8.o_2.g(new String[]{"Unlimited locations", "Custom domain", "White-label", "Dedicated manager"}))});
}
