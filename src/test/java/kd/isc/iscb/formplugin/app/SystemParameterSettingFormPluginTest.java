/*
 * Tests SystemParameterSettingFormPlugin on the stub form: which checkboxes are ticked when the
 * form loads, how checkbox edits carry over to the value fields and tips, when the parameter cache
 * is reset, and how getString trims values. The stub DataModel calls propertyChanged from inside
 * setValue, so an assert placed right after setValue already sees what the plug-in did.
 */
package kd.isc.iscb.formplugin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import kd.bos.form.FormView;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.servicehelper.DispatchServiceHelper;

public class SystemParameterSettingFormPluginTest {

    /**
     * Each field X here pairs with a checkbox ckb_X, and its stored value is X_yes or X_no.
     */
    private static final String[] FIELDS = {"default_invalid", "allow_operation", "reverse_import"};

    private FormView view;
    private SystemParameterSettingFormPlugin plugin;

    @Before
    public void openForm() {
        view = new FormView();
        plugin = new SystemParameterSettingFormPlugin();
        view.addPlugin(plugin);
        // CALLS is static and shared by every test, so it is cleared here; otherwise calls
        // recorded by one test would show up in the next.
        DispatchServiceHelper.CALLS.clear();
    }

    @Test
    public void formLoadTicksOnlyStoredYes() {
        for (String field : FIELDS) {
            // Each field gets three cases (yes, no, nothing stored), and only X_yes should tick
            // the box; for example, allow_operation_no and null both expect false.
            for (String stored : new String[] {field + "_yes", field + "_no", null}) {
                // The form is opened afresh for each case so that values and tips from the
                // previous case cannot carry over.
                openForm();
                view.getModel().setValue(field, stored);
                plugin.afterBindData(new EventObject(view));
                // The expected value is a boxed Boolean, so for the no and null cases the checkbox
                // must hold Boolean.FALSE; a checkbox left at null would fail.
                assertEquals(field + "=" + stored, (field + "_yes").equals(stored), view.getModel().getValue("ckb_" + field));
            }
        }
    }

    @Test
    public void checkboxEditsSetValueFieldAndOwnTip() {
        Set<String> tips = new HashSet<>();
        for (String field : FIELDS) {
            openForm();
            view.getModel().setValue("ckb_" + field, Boolean.TRUE);
            assertEquals(field + "_yes", view.getModel().getValue(field));
            assertEquals(1, view.getTips().size());
            tips.add(view.getTips().get(0));

            view.getModel().setValue("ckb_" + field, Boolean.FALSE);
            assertEquals(field + "_no", view.getModel().getValue(field));
            // The tips list is not cleared between the two edits, so a size of still 1 means that
            // unticking adds no tip.
            assertEquals(1, view.getTips().size());
        }
        // Three distinct texts show that each field has its own tip.
        assertEquals(3, tips.size());

        openForm();
        // An edit to a field outside the three must change none of them and show no tip.
        view.getModel().setValue("other", Boolean.TRUE);
        for (String field : FIELDS) {
            assertNull(view.getModel().getValue(field));
        }
        assertTrue(view.getTips().isEmpty());
    }

    @Test
    public void onlySuccessfulDonothingResetsCache() {
        // A donothing that failed and a save that succeeded must both leave CALLS empty, because
        // only a successful donothing triggers the call.
        plugin.afterDoOperation(new AfterDoOperationEventArgs("donothing", false));
        plugin.afterDoOperation(new AfterDoOperationEventArgs("save", true));
        assertTrue(DispatchServiceHelper.CALLS.isEmpty());

        plugin.afterDoOperation(new AfterDoOperationEventArgs("donothing", true));
        // The stub records calls as cloud/app/service.method, so this single entry pins all four
        // arguments.
        assertEquals(Collections.singletonList("isc/iscb/IscTestService.resetAppParamCache"), DispatchServiceHelper.CALLS);
    }

    @Test
    public void getStringTrimsAndBlanksToNull() {
        assertNull(SystemParameterSettingFormPlugin.getString(null));
        assertNull(SystemParameterSettingFormPlugin.getString("  "));
        assertEquals("a b", SystemParameterSettingFormPlugin.getString(" a b "));
        // BigDecimal's toString gives "1E+3" here, so the expected "1000" means plain notation.
        assertEquals("1000", SystemParameterSettingFormPlugin.getString(new BigDecimal("1E+3")));
    }
}
