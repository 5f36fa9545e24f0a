/*
 * Runs Util.validTestPassWord through each ValidResult outcome by putting the stored value in a
 * JVM system property, which the stub SystemProperties reads first, and checks which tips carry
 * their parameter.
 */
package kd.isc.iscb.formplugin.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {

    private static ValidResult check(String password, String stored) {
        // The key includes the stored value so each case reads its own property; the null case
        // reads util_test_null, which is left unset.
        String key = "util_test_" + stored;
        if (stored != null) {
            System.setProperty(key, stored);
        }
        return Util.validTestPassWord(password, key);
    }

    @Test
    public void validTestPassWordOutcomes() {
        // A password of only spaces counts as empty, even when the stored value is valid.
        assertEquals(ValidResult.input_password_isnull, check(" ", "enc:cHc="));
        assertEquals(ValidResult.password_isnull, check("pw", null));
        assertEquals(ValidResult.password_unencrypted, check("pw", "pw"));
        assertEquals(ValidResult.match, check("pw", "enc:cHc="));
        // Case matters: PW does not match where pw does.
        assertEquals(ValidResult.unmatch, check("PW", "enc:cHc="));
        // "#" is not Base64, so the stub's decode throws and the result is check_failed.
        assertEquals(ValidResult.check_failed, check("pw", "enc:#"));
    }

    @Test
    public void getTipsPutsParamInUnmatchAndLocked() {
        assertNull(ValidResult.match.getTips("1"));
        assertTrue(ValidResult.unmatch.getTips("7").contains("7"));
        assertTrue(ValidResult.locked.getTips("5").contains("5"));
        // This tip ignores its parameter.
        assertEquals("集成测试密码未设置。", ValidResult.password_isnull.getTips("1"));
    }
}
