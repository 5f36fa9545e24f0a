/*
 * Stand-in for the host platform's encryption of stored parameters. A value is in encrypted form
 * when it starts with PREFIX, followed by the Base64 of its UTF-8 text.
 */
package kd.bos.encrypt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Encrypters {

    public static final String PREFIX = "enc:";

    public static boolean isEncrypted(String value) {
        return value.startsWith(PREFIX);
    }

    /**
     * Throws IllegalArgumentException on text after PREFIX that is not Base64.
     */
    public static String decode(String value) {
        return new String(Base64.getDecoder().decode(value.substring(PREFIX.length())), StandardCharsets.UTF_8);
    }
}
