/*
 * Keeps three pairs of fields on the system parameter form in step. Each ckb_ checkbox mirrors a
 * yes/no value field: default_invalid, allow_operation and reverse_import. afterBindData copies
 * the stored values into the checkboxes when data loads. propertyChanged copies checkbox edits
 * back into the value fields, then shows a warning tip when a value field turns to its _yes
 * option. After a successful donothing operation, the form asks the iscb IscTestService to reset
 * its app parameter cache.
 */
package kd.isc.iscb.formplugin.app;

import java.math.BigDecimal;
import java.util.EventObject;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.servicehelper.DispatchServiceHelper;

public class SystemParameterSettingFormPlugin extends AbstractFormPlugin {

    @Override
    public void propertyChanged(PropertyChangedArgs e) {
        super.propertyChanged(e);

        String name = e.getProperty().getName();
        // Only the first entry of the change set is read. getString turns a Boolean checkbox value
        // into "true" or "false", and turns a null or blank value into null.
        String value = getString(e.getChangeSet()[0].getNewValue());
        // The sync runs before the warning checks. Property names other than the three ckb_ fields
        // pass through it with no effect.
        setValueByNew(name, value);

        // The warnings test the value fields, not the checkboxes, and only their _yes option, so
        // switching back to _no shows nothing.
        if ("default_invalid".equals(name) && "default_invalid_yes".equals(value)) {
            showMessage(ResManager.loadKDString("选择“是”，则允许用户对集成云资源进行修改，该选择可能导致生产环境正在运行的方案异常，请慎重选择！", "SystemParameterSettingFormPlugin_0", "bos-isc-formplugin", new Object[0]));
        } else if ("allow_operation".equals(name) && "allow_operation_yes".equals(value)) {
            showMessage(ResManager.loadKDString("选择“是”，则允许用户对集成云资源进行新增/复制/删除操作，该选择可能导致生产环境正在运行的方案异常，请慎重选择！", "SystemParameterSettingFormPlugin_1", "bos-isc-formplugin", new Object[0]));
        } else if ("reverse_import".equals(name) && "reverse_import_yes".equals(value)) {
            // 资源支持反向导入
            showMessage(ResManager.loadKDString("选择“是”，在本地环境输出的资源文件在其他环境被修改过，该资源将支持反向导入，可能导致本地资源被覆盖，请慎重选择！", "SystemParameterSettingFormPlugin_2", "bos-isc-formplugin", new Object[0]));
        }
    }

    @Override
    public void afterDoOperation(AfterDoOperationEventArgs evt) {
        super.afterDoOperation(evt);

        String operateKey = evt.getOperateKey();
        // The cache reset runs only when the donothing operation reports success.
        if ("donothing".equals(operateKey) && evt.getOperationResult().isSuccess()) {
            try {
                // Any exception from the remote call is swallowed, so a failed cache reset never
                // surfaces an error after the operation has completed.
                DispatchServiceHelper.invokeBizService("isc", "iscb", "IscTestService", "resetAppParamCache", new Object[0]);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Maps a checkbox change onto its value field by name, and ignores every other property name.
     */
    private void setValueByNew(String name, String value) {
        if ("ckb_default_invalid".equals(name)) {
            setDefaultInvalid(value);
        } else if ("ckb_allow_operation".equals(name)) {
            setAllowOperation(value);
        } else if ("ckb_reverse_import".equals(name)) {
            // 资源支持反向导入
            setReverseImport(value);
        }
    }

    /**
     * Any value other than exactly "true" selects default_invalid_no, including null from a
     * cleared checkbox. For example, Boolean.TRUE becomes "true" in getString and selects
     * default_invalid_yes. The two setters below follow the same rule.
     */
    private void setDefaultInvalid(String value) {
        if ("true".equals(value)) {
            getModel().setValue("default_invalid", "default_invalid_yes");
        } else {
            getModel().setValue("default_invalid", "default_invalid_no");
        }
    }

    private void setAllowOperation(String value) {
        if ("true".equals(value)) {
            getModel().setValue("allow_operation", "allow_operation_yes");
        } else {
            getModel().setValue("allow_operation", "allow_operation_no");
        }
    }

    private void setReverseImport(String value) {
        if ("true".equals(value)) {
            getModel().setValue("reverse_import", "reverse_import_yes");
        } else {
            getModel().setValue("reverse_import", "reverse_import_no");
        }
    }

    private void showMessage(String msg) {
        this.getView().showTipNotification(msg);
    }

    @Override
    public void afterBindData(EventObject e) {
        super.afterBindData(e);

        String defaultInvalid = getString(getModel().getValue("default_invalid"));
        // Anything other than default_invalid_yes, including a null value, leaves the checkbox
        // unticked. updateView then pushes the new value to the control on screen.
        getModel().setValue("ckb_default_invalid", "default_invalid_yes".equals(defaultInvalid) ? Boolean.TRUE : Boolean.FALSE);
        getView().updateView("ckb_default_invalid");

        String allowOperation = getString(getModel().getValue("allow_operation"));
        getModel().setValue("ckb_allow_operation", "allow_operation_yes".equals(allowOperation) ? Boolean.TRUE : Boolean.FALSE);
        getView().updateView("ckb_allow_operation");

        // 资源支持反向导入
        String reverseImport = getString(getModel().getValue("reverse_import"));
        getModel().setValue("ckb_reverse_import", "reverse_import_yes".equals(reverseImport) ? Boolean.TRUE : Boolean.FALSE);
        getView().updateView("ckb_reverse_import");
    }

    /**
     * 将对象转成字符串，如果对象为null，将返回null，如果对象类型为BigDecimal, 将返回BigDecimal.toPlainString()，否则返回toString()去除首尾空白后的结果，结果为空时返回null。
     *
     * @param value 对应对象
     * @return 字符串对象
     */
    public static String getString(Object value) {
        if (value == null) {
            return null;
        } else {
            // A BigDecimal skips the trimming and the empty check. toPlainString avoids exponent
            // form, so 1E+3 comes back as "1000".
            if (value instanceof BigDecimal) {
                return ((BigDecimal) value).toPlainString();
            }
            String s = value.toString();
            if (s == null) {
                return null;
            }
            // Whitespace-only text trims to empty and is returned as null, so callers treat "  "
            // the same as null.
            s = s.trim();
            if (s.length() == 0) {
                return null;
            }
            return s;
        }
    }
}
