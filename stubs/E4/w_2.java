// Shape-only stand-in for smithy-kotlin's OkHttp engine under its minified name E4.w_2: it holds its
// config (y_2); f0 is the class's constant that compiled callers read. Nothing in the app builds an
// engine (see MaterialThemeUtils.createEngine), so it sends nothing.
package E4;

public final class w_2 {
    public static final int f0 = 0;
    public final y_2 config;

    public w_2(y_2 config) {
        this.config = config;
    }
}
