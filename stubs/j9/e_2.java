// Kotlin's two-argument function type under its minified name j9.e_2 (app.menu's Java edit blocks).
package j9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
