// Stand-in for smithy-kotlin's EnvironmentProvider under its minified name j5.x_2: a = getenv(name).
package j5;

public interface x_2 {
    String a(String name);
}
