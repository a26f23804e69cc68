// Shape-only stand-in for smithy-kotlin's OkHttp engine config under its minified name E4.y_2: the
// settings frozen from a builder (x_2) into net.garrobex.HttpClientConfig; `l` is the default config,
// built from a fresh builder. Nothing in the app builds an engine (see MaterialThemeUtils.createEngine).
package E4;

public final class y_2 extends net.garrobex.HttpClientConfig {
    public static final y_2 l = new y_2(new x_2());

    public y_2(x_2 builder) {
        super(builder);
    }
}
