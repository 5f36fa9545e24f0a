/*
 * Lists the possible outcomes of a test password check, each carrying its own user message through
 * getTips. The constants override getTips, and the base method returns null. match delegates to
 * that base, so a successful check produces no tip.
 */
package kd.isc.iscb.formplugin.safety;

import kd.bos.dataentity.resource.ResManager;

/**
 * 验证
 */
public enum ValidResult {

    /**
     * 未输入密码
     */
    input_password_isnull {
        @Override
        public String getTips(String param){
            return ResManager.loadKDString("集成云测试密码未填写。","ValidResult_0", "bos-isc-formplugin", new Object[0]);
        }
    },
    password_isnull {
        @Override
        public String getTips(String param){
            return ResManager.loadKDString("集成测试密码未设置。","ValidResult_1", "bos-isc-formplugin", new Object[0]);
        }
    },

    password_unencrypted {
        @Override
        public String getTips(String param){
            return ResManager.loadKDString("密码错误，请确认MC参数是否勾选密码项。","ValidResult_2", "bos-isc-formplugin", new Object[0]);
        }
    },

    match {
        @Override
        public String getTips(String param){
            return super.getTips(param);
        }
    },

    locked {
        @Override
        public String getTips(String param){
            // param fills the %s slot. For example, "5" gives the maximum-attempts message with 5,
            // and a null param prints as "null".
            return String.format(ResManager.loadKDString("密码输入错误已超过最大限制次数：%s，请联系管理员获取相应测试密码。","ValidResult_3", "bos-isc-formplugin", new Object[0]),param);
        }
    },

    unmatch {
        @Override
        public String getTips(String param){
            // Here param is the attempt count shown in the message. All constants other than
            // locked and unmatch ignore param.
            return String.format(ResManager.loadKDString("密码不正确，请重新填写。（已尝试%s次）。","ValidResult_4", "bos-isc-formplugin", new Object[0]),param);
        }
    },

    check_failed {
        @Override
        public String getTips(String param){
            return ResManager.loadKDString("解析密码发生错误，请检查测试密码是否配置非法字符。","ValidResult_5", "bos-isc-formplugin", new Object[0]);
        }
    };

    /**
     * Default for constants with no message; only match reaches it.
     */
    public String getTips(String param){
        return null;
    }

}
