// Stand-in for Kotlin's TimeSource under the minified name s9.g_2: a = markNow.
package s9;

public interface g_2 {
    e_2 a();
}
