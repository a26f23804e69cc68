/*
 * Holds a fixed catalogue of 29 payment providers, built once when the class loads. Each
 * PaymentProvider receives an id, a display name, a list of country codes or null, its credential
 * fields as PaymentField entries, and a final boolean. The first three entries spell out their own
 * field sets and pass true. The other 26 go through basicProvider, which gives each of them the
 * same apiKey and secretKey fields and false.
 */
package app.menu;

import java.util.List;

public abstract class PaymentProviders {

    public static final List<PaymentProvider> all;

    static {
        // Countries are two-letter ISO 3166-1 codes, and five entries pass null instead of a list.
        // A single country goes through X8.o_2.f, while several go through X8.o_2.g. Every
        // PaymentField takes a key, a label and two booleans; for example, webhookSecret is built
        // with true and true, and publishableKey with false and true.
        all = X8.o_2.g(new PaymentProvider[]{
                new PaymentProvider("stripe", "Stripe", null, X8.o_2.g(new PaymentField[]{new PaymentField("secretKey", "Secret key (sk_live_… / sk_test_…)", true, false), new PaymentField("webhookSecret", "Webhook signing secret (whsec_…)", true, true), new PaymentField("publishableKey", "Publishable key (pk_…)", false, true)}), true),
                new PaymentProvider("bog", "Bank of Georgia (iPay)", X8.o_2.f("GE"), X8.o_2.g(new PaymentField[]{new PaymentField("clientId", "Client ID", false, false), new PaymentField("clientSecret", "Client secret", true, false)}), true),
                new PaymentProvider("tbc", "TBC Bank (E-commerce)", X8.o_2.f("GE"), X8.o_2.g(new PaymentField[]{new PaymentField("apiKey", "API key (apikey)", false, false), new PaymentField("clientId", "Client ID", false, false), new PaymentField("clientSecret", "Client secret", true, false)}), true),
                basicProvider("paypal", "PayPal", null),
                basicProvider("adyen", "Adyen", null),
                basicProvider("checkoutcom", "Checkout.com", null),
                basicProvider("braintree", "Braintree", null),
                basicProvider("mollie", "Mollie", X8.o_2.g(new String[]{"NL", "BE", "DE", "FR", "AT", "GB", "IT", "ES", "PT"})),
                basicProvider("square", "Square", X8.o_2.g(new String[]{"US", "CA", "GB", "AU", "JP", "IE", "FR", "ES"})),
                basicProvider("klarna", "Klarna", X8.o_2.g(new String[]{"SE", "NO", "FI", "DK", "DE", "AT", "NL", "GB", "US"})),
                basicProvider("payze", "Payze", X8.o_2.f("GE")),
                basicProvider("flitt", "Flitt", X8.o_2.g(new String[]{"GE", "UA"})),
                basicProvider("tranzzo", "Tranzzo", X8.o_2.g(new String[]{"GE", "UA"})),
                basicProvider("iyzico", "iyzico", X8.o_2.f("TR")),
                basicProvider("paytr", "PayTR", X8.o_2.f("TR")),
                basicProvider("param", "Param", X8.o_2.f("TR")),
                basicProvider("yookassa", "ЮKassa", X8.o_2.f("RU")),
                basicProvider("cloudpayments", "CloudPayments", X8.o_2.f("RU")),
                basicProvider("tinkoff", "Т-Банк (Tinkoff)", X8.o_2.f("RU")),
                basicProvider("liqpay", "LiqPay", X8.o_2.f("UA")),
                basicProvider("fondy", "Fondy", X8.o_2.f("UA")),
                basicProvider("monobank", "monobank acquiring", X8.o_2.f("UA")),
                basicProvider("przelewy24", "Przelewy24", X8.o_2.f("PL")),
                basicProvider("mobilepay", "MobilePay", X8.o_2.g(new String[]{"DK", "FI"})),
                basicProvider("vipps", "Vipps", X8.o_2.f("NO")),
                basicProvider("swish", "Swish", X8.o_2.f("SE")),
                basicProvider("twint", "TWINT", X8.o_2.f("CH")),
                basicProvider("mercadopago", "Mercado Pago", X8.o_2.g(new String[]{"AR", "BR", "MX", "CL", "CO", "PE", "UY"})),
                basicProvider("conekta", "Conekta", X8.o_2.f("MX"))
        });
    }

    // Provider configured with a generic API key / secret key pair
    public static PaymentProvider basicProvider(String id, String name, List countries) {
        // New PaymentField objects are built on every call, so no two providers share field
        // instances. countries is passed on exactly as given, null included.
        return new PaymentProvider(id, name, countries,
                X8.o_2.g(new PaymentField[]{new PaymentField("apiKey", "API key / Merchant ID", false, false),
                new PaymentField("secretKey", "Secret key", true, false)}), false);
    }
}
