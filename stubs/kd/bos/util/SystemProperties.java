/*
 * Stand-in for the host platform's parameter lookup: the JVM system property of that name, else the
 * environment variable of that name, else null.
 */
package kd.bos.util;

public class SystemProperties {

    public static String getWithEnv(String key) {
        String value = System.getProperty(key);
        return value != null ? value : System.getenv(key);
    }
}
