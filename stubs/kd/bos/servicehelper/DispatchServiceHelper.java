/*
 * Stand-in for the host platform's call to a service of another app. No such service runs here:
 * each call is recorded in CALLS as cloud/app/service.method, and null is returned.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;

public class DispatchServiceHelper {

    public static final List<String> CALLS = new ArrayList<>();

    public static Object invokeBizService(String cloud, String app, String service, String method, Object... args) {
        CALLS.add(cloud + "/" + app + "/" + service + "." + method);
        return null;
    }
}
