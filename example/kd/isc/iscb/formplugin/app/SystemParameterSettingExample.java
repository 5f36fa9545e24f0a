/*
 * Does the host's part: opens the system parameter form with the plug-in on it, binds its data,
 * relays two checkbox edits, runs the donothing operation, then checks a test password.
 * Arguments: [typed password, default empty] [parameter key, default test_password].
 */
package kd.isc.iscb.formplugin.app;

import java.util.EventObject;

import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.FormView;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.isc.iscb.formplugin.safety.Util;
import kd.isc.iscb.formplugin.safety.ValidResult;

public class SystemParameterSettingExample {

    public static void main(String[] args) {
        FormView view = new FormView();
        DataModel model = view.getModel();
        model.setValue("default_invalid", "default_invalid_yes");
        model.setValue("allow_operation", "allow_operation_no");
        model.setValue("reverse_import", "reverse_import_no");
        SystemParameterSettingFormPlugin plugin = new SystemParameterSettingFormPlugin();
        view.addPlugin(plugin);
        plugin.afterBindData(new EventObject(view));

        model.setValue("ckb_allow_operation", Boolean.TRUE);
        model.setValue("ckb_default_invalid", Boolean.FALSE);
        for (String name : new String[] {"default_invalid", "allow_operation", "reverse_import"}) {
            System.out.println(name + " = " + model.getValue(name));
        }
        for (String tip : view.getTips()) {
            System.out.println("tip: " + tip);
        }

        plugin.afterDoOperation(new AfterDoOperationEventArgs("donothing", true));
        System.out.println("service calls: " + DispatchServiceHelper.CALLS);

        ValidResult result = Util.validTestPassWord(args.length > 0 ? args[0] : "", args.length > 1 ? args[1] : "test_password");
        System.out.println("password check: " + result.name() + ", tip: " + result.getTips("1"));
    }
}
