/*
 * Covers service calls end to end against the test Backend with an admin login. Calls are saved
 * through the entry screen as a user would, then read back, updated, deleted or dialled from the
 * call track list. The helpers below open screens, pick dialog rows and dropdown choices, and find
 * rows by their combined text, so the tests assert on what the screens show. The older call entry
 * and track screens are checked only for opening with their defaults.
 */
package com.belbenix.sMs.CallCustList_View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belbenix.sMs.CallTrack.BindData.CallTrackBindDetails;
import com.belbenix.sMs.CallTrack.BindData.CustomCallTrackAdapter;
import com.belbenix.sMs.CallTrack.CallTrackActivity;
import com.belbenix.sMs.CallTrack.CallTrackk;
import com.belbenix.sMs.R;
import com.belbenix.sMs.activity.CallEntryActivity;
import com.belbenix.sMs.testing.Backend;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallEntryTest {

    /**
     * Runs before each test, so every test starts on a fresh Backend with the admin user logged
     * in.
     */
    @Before
    public void logIn() {
        Backend.start();
        Backend.logIn("admin");
    }

    @Test
    public void newCallsWithTwoCustomersAndItemsShowInTodaysTrackList() {
        saveCall("Sai Traders", "Laser Printer", "toner streaks", false);
        saveCall("Metro Hospital", "Desktop Computer", "no boot", false);

        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        // A non-empty pending count shows that the track screen has loaded its first reply before
        // the date is changed.
        Backend.waitFor(() -> !text(track.findViewById(R.id.edt_calltrackpending)).isEmpty());
        // From date: today, through the screen's picker.
        track.findViewById(R.id.edt_fromDateCallTrack).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        // Sets the from-date to today through the screen's own picker, so the two calls saved
        // moments ago fall inside the range.
        picker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Backend.waitFor(() -> rowOf(track, "no boot") >= 0);
        String first = rowText(track, rowOf(track, "toner streaks"));
        // The row text is the failure message, so a failing check prints what the row actually
        // showed.
        assertTrue(first, first.contains("Sai Traders") && first.contains("Laser Printer") && first.contains("Repair"));
        String second = rowText(track, rowOf(track, "no boot"));
        assertTrue(second, second.contains("Metro Hospital") && second.contains("Desktop Computer"));

        ((EditText) track.findViewById(R.id.edt_calltracksearchh)).setText("no boot");
        assertEquals(-1, rowOf(track, "toner streaks"));
        assertTrue(rowOf(track, "no boot") >= 0);
    }

    @Test
    public void openedCallShowsItsFieldsAndPhoto() {
        // Saves with a photo, so the opened call has an image to load.
        saveCall("Sai Traders", "Laser Printer", "drum noise", true);
        Call_Entry_Details call = openFromTrack("drum noise");

        assertEquals("Sai Traders", text(call.findViewById(R.id.edt_custnameCall)));
        assertEquals("Laser Printer", text(call.findViewById(R.id.edt_issueCall)));
        assertEquals("Service", text(call.findViewById(R.id.auto_groupCall)));
        assertEquals("Ravi Kumar", text(call.findViewById(R.id.auto_engineerCall)));
        assertEquals("Repair", text(call.findViewById(R.id.auto_servicetypeCall)));
        // An opened call shows Update in place of Save, which marks the screen as editing an
        // existing record.
        assertEquals(View.GONE, call.findViewById(R.id.btn_saveCall).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.btn_updateCall).getVisibility());
        ImageView photo = call.findViewById(R.id.img_photoCall);
        // The photo loads asynchronously after the fields, so its drawable is awaited.
        Backend.waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void updatedCallShowsInTrackList() {
        saveCall("Metro Hospital", "Laser Printer", "paper feed", false);
        Call_Entry_Details call = openFromTrack("paper feed");
        ((EditText) call.findViewById(R.id.edt_actionCall)).setText("replaced roller");
        call.findViewById(R.id.btn_updateCall).performClick();
        // The toast is the sign the update reply came back; only then is a new track list opened
        // to read the changed action.
        Backend.waitFor(() -> "Record updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        Backend.waitFor(() -> rowOf(track, "paper feed") >= 0);
        assertTrue(rowText(track, rowOf(track, "paper feed")).contains("replaced roller"));
    }

    @Test
    public void deletedCallLeavesTrackList() {
        saveCall("Sai Traders", "Desktop Computer", "fan failure", false);
        Call_Entry_Details call = openFromTrack("fan failure");
        call.findViewById(R.id.btn_deleteCall).performClick();
        // Deleting asks for confirmation first; the positive button sends the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "Record deleted successfully".equals(ShadowToast.getTextOfLatestToast()));

        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        // The list may be empty after the delete, in which case the screen shows a "Data Not
        // Shown" toast instead of a pending count, so either ends the wait.
        Backend.waitFor(() -> !text(track.findViewById(R.id.edt_calltrackpending)).isEmpty()
                || "Data Not Shown".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, rowOf(track, "fan failure"));
    }

    @Test
    public void emptyCustomerOrDateIsRefusedBeforeSending() {
        Call_Entry_Details call = openNew();
        // Only the item is picked, so the save must stop at the empty customer field and mark it
        // with an error.
        pickRow(call.findViewById(R.id.edt_issueCall), R.id.anti_listiew_issue, "Laser Printer");
        call.findViewById(R.id.btn_saveCall).performClick();
        assertNotNull(((TextInputLayout) call.findViewById(R.id.textLayout_custnameCall)).getError());

        pickRow(call.findViewById(R.id.edt_custnameCall), R.id.anti_listiew, "Sai Traders");
        ((EditText) call.findViewById(R.id.edt_calldateCall)).setText("");
        call.findViewById(R.id.btn_saveCall).performClick();
        assertNotNull(((TextInputLayout) call.findViewById(R.id.textLayout_calldateCall)).getError());

        shadowOf(Looper.getMainLooper()).idle();
        // After idling the looper, no toast and a screen still open show that neither save sent a
        // request.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(call.isFinishing());
    }

    @Test
    public void trackRowDialsItsNumberOnATapOnly() throws Exception {
        // Today's date in dd/MM/yyyy with the US locale, the form the InsertData post sends as
        // CallDate.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date());
        // Posts the call straight to the Backend as a form-encoded body, so the row comes from a
        // customer whose number is stored, without going through the entry screen.
        Backend.post("CallEntry/InsertData", "application/x-www-form-urlencoded",
                "CompanyId=1&BranchId=1&CustLedgerId=502&IssueDetails=dial+me&CallDate=" + today);
        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        Backend.waitFor(() -> rowOf(track, "dial me") >= 0);
        ListView list = track.findViewById(R.id.calltrack_custlistview);
        View mobile = list.getAdapter().getView(rowOf(track, "dial me"), null, list).findViewById(R.id.tv_mobileNoCallTrack1);

        // A finger put down to scroll opens nothing; a tap opens the dialer on the number.
        mobile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertNull(shadowOf(track).getNextStartedActivity());
        mobile.performClick();
        Intent dial = shadowOf(track).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9822222222", dial.getData().toString());

        // A row without a number has nothing to dial.
        ArrayList<CallTrackBindDetails> noNumber = new ArrayList<>();
        noNumber.add(new CallTrackBindDetails());
        // A default CallTrackBindDetails has no mobile number, so a click on its number field must
        // start no activity.
        new CustomCallTrackAdapter(track, noNumber).getView(0, null, list).findViewById(R.id.tv_mobileNoCallTrack1).performClick();
        assertNull(shadowOf(track).getNextStartedActivity());
    }

    @Test
    public void olderCallScreensOpen() {
        CallEntryActivity entry = Robolectric.buildActivity(CallEntryActivity.class).setup().get();
        // The older entry screen starts with "Home" chosen as the call site, and the older track
        // screen fills its to-date on opening.
        assertEquals("Home", ((Spinner) entry.findViewById(R.id.spinner_callSite)).getSelectedItem());
        CallTrackActivity track = Robolectric.buildActivity(CallTrackActivity.class).setup().get();
        assertFalse(text(track.findViewById(R.id.edt_toDateCallTrack)).isEmpty());
    }

    // ------------------------------------------------------------ as the user does it

    private static Call_Entry_Details openNew() {
        // Waits until both picker dialogs, built when the screen opens, have rows and the group
        // and service type dropdowns have adapters, since each is filled from its own reply.
        Call_Entry_Details call = Robolectric.buildActivity(Call_Entry_Details.class).setup().get();
        Backend.waitFor(() -> count(call.dialogCustName, R.id.anti_listiew) > 0
                && count(call.dialogIssue, R.id.anti_listiew_issue) > 0
                && ((AutoCompleteTextView) call.findViewById(R.id.auto_groupCall)).getAdapter() != null
                && ((AutoCompleteTextView) call.findViewById(R.id.auto_servicetypeCall)).getAdapter() != null);
        return call;
    }

    /** Fills a new call (group Service, engineer Ravi Kumar, service Repair) and saves it. */
    private static void saveCall(String customer, String item, String details, boolean photo) {
        // The engineer dropdown is awaited after the group is chosen, because its adapter is only
        // set once a group is selected.
        Call_Entry_Details call = openNew();
        pickRow(call.findViewById(R.id.edt_custnameCall), R.id.anti_listiew, customer);
        pickRow(call.findViewById(R.id.edt_issueCall), R.id.anti_listiew_issue, item);
        choose(call.findViewById(R.id.auto_groupCall), "Service");
        AutoCompleteTextView engineer = call.findViewById(R.id.auto_engineerCall);
        Backend.waitFor(() -> engineer.getAdapter() != null);
        choose(engineer, "Ravi Kumar");
        choose(call.findViewById(R.id.auto_servicetypeCall), "Repair");
        ((EditText) call.findViewById(R.id.edt_issuedetailsCall)).setText(details);
        if (photo) {
            call.findViewById(R.id.btn_photoCall).performClick();
            // The photo button starts an activity for a result; the test answers it with RESULT_OK
            // and a file URI of a drawable in the source tree, resolved from the working
            // directory.
            Intent pick = shadowOf(call).getNextStartedActivityForResult().intent;
            Uri png = Uri.fromFile(new File("src/main/res/drawable/ravi_icon.png").getAbsoluteFile());
            shadowOf(call).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png));
        }
        call.findViewById(R.id.btn_saveCall).performClick();
        // Wait on this screen closing: the marketing screen's save shows the same toast text.
        Backend.waitFor(call::isFinishing);
        assertEquals("Record saved successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the track list (default range) and the call whose row shows the text. */
    private static Call_Entry_Details openFromTrack(String rowText) {
        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        Backend.waitFor(() -> rowOf(track, rowText) >= 0);
        ListView list = track.findViewById(R.id.calltrack_custlistview);
        int row = rowOf(track, rowText);
        // performItemClick with a null view reaches the list's item listener with the row
        // position.
        list.performItemClick(null, row, row);
        // The started intent is read from the application's shadow; it must carry the call id as
        // CID.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened.getStringExtra("CID"));
        Call_Entry_Details call = Robolectric.buildActivity(Call_Entry_Details.class, opened).setup().get();
        // Update turning visible shows the call's details have loaded into the form.
        Backend.waitFor(() -> call.findViewById(R.id.btn_updateCall).getVisibility() == View.VISIBLE);
        return call;
    }

    /** Opens the field's picker dialog and taps the row showing the text. */
    private static void pickRow(View field, int listId, String rowText) {
        // Clicking the field opens its picker dialog, which becomes the latest dialog. The row is
        // matched on all its text, and AssertionError reports a missing row.
        field.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (allText(list.getAdapter().getView(i, null, list)).contains(rowText)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    /** Touches a dropdown and taps one of its choices: the field takes the text, then its listener runs. */
    private static void choose(AutoCompleteTextView field, String choice) {
        // setText with filtering off keeps the dropdown from re-filtering. The item listener is
        // then called directly with null parent and view, so it may only use the position.
        field.showDropDown();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (choice.equals(field.getAdapter().getItem(i))) {
                field.setText(choice, false);
                field.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    private static int count(Dialog dialog, int listId) {
        ListView list = dialog.findViewById(listId);
        // Returns 0 while the dialog's list has no adapter, so the wait in openNew keeps polling.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private static int rowOf(CallTrackk track, String rowText) {
        ListView list = track.findViewById(R.id.calltrack_custlistview);
        // Returns the first row whose combined text contains the given text, or -1 when none does
        // or no adapter is set yet.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (rowText(track, i).contains(rowText)) {
                return i;
            }
        }
        return -1;
    }

    private static String rowText(CallTrackk track, int row) {
        ListView list = track.findViewById(R.id.calltrack_custlistview);
        return allText(list.getAdapter().getView(row, null, list));
    }

    /**
     * Joins the text of every TextView under the view depth-first, each followed by "|". For a row
     * with TextViews "A" and "B" the result is "A|B|", so a search can't match across two fields
     * unless a field itself contains "|". A view that is neither TextView nor ViewGroup adds
     * nothing.
     */
    public static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
