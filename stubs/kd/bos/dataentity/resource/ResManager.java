/*
 * Stand-in for the host platform's resource manager: loadKDString gives back its text unchanged.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String id, String project, Object... args) {
        return text;
    }
}
