// Kotlin's two-argument function type under its minified name j9.Function2 (app.client's Java edit blocks).
package j9;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
