// Stand-in for smithy-kotlin's PlatformEnvironProvider under its minified name j5.n_2: the environment
// (x_2) and the system properties (b = getProperty). SYSTEM reads the process's own.
package j5;

public interface n_2 extends x_2 {
    String b(String key);

    n_2 SYSTEM = new n_2() {
        @Override
        public String a(String name) {
            return System.getenv(name);
        }

        @Override
        public String b(String key) {
            return System.getProperty(key);
        }
    };
}
