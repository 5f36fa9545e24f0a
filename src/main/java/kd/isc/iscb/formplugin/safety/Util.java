/*
 * Checks a typed test password against an encrypted password held in the system parameter named by
 * key. It reports the outcome as a ValidResult, whose getTips gives the message to show the user.
 */
package kd.isc.iscb.formplugin.safety;

import kd.bos.encrypt.Encrypters;
import kd.bos.util.SystemProperties;
import kd.isc.iscb.formplugin.app.SystemParameterSettingFormPlugin;

/**
 * 验证
 */
public class Util {

    /**
     * 验证密码匹配情况
     *
     * @param password： 输入密码
     * @param key： 存放加密测试密码的系统参数名
     * @return 验证结果
     */
    public static ValidResult validTestPassWord(String password,String key) {
        // The checks run in a fixed order: missing input, missing stored value, unencrypted stored
        // value, then comparison. The first that applies decides the result.
        if (SystemParameterSettingFormPlugin.getString(password) == null) {
            return ValidResult.input_password_isnull;
        } else {
            String storedPassword = SystemParameterSettingFormPlugin.getString(SystemProperties.getWithEnv(key));
            if (storedPassword == null){
                return ValidResult.password_isnull;
            } else {
                try {
                    // A stored value that is not in encrypted form yields password_unencrypted
                    // without any comparison, even if its text equals the input.
                    if (Encrypters.isEncrypted(storedPassword)) {
                        String decodedPassword = Encrypters.decode(storedPassword);
                        // The comparison is an exact, case-sensitive match against the decoded
                        // text.
                        if (password.equals(decodedPassword)) {
                            return ValidResult.match;
                        } else {
                            return ValidResult.unmatch;
                        }
                    } else {
                        return ValidResult.password_unencrypted;
                    }
                } catch (Exception e) {
                    // Any exception from the encryption check or from decoding is turned into
                    // check_failed instead of propagating to the caller.
                    return ValidResult.check_failed;
                }
            }
        }

    }
}
