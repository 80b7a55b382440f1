/*
 * Calls the app's service providers directly against the stub server and records, in a Reply, what
 * each one passes to its APICallback. login() gets a real admin session first, because later calls
 * send its branch and company ids. save() builds the multipart call entry that two tests share.
 * Every call is asynchronous: Reply.await pumps the main looper through Backend.waitFor until
 * onSuccess or onFailure has run. One test builds a form request through Retrofit only to read its
 * field names, and never sends it.
 */
package com.belbenix.sMs.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belbenix.sMs.CallCustList_View.AssignEmployee.AssignEmployeeServiceProvider;
import com.belbenix.sMs.CallCustList_View.AssignGroup.AsignGroupServiceProvider;
import com.belbenix.sMs.CallCustList_View.BaseCustLisModel;
import com.belbenix.sMs.CallCustList_View.BindAMCData.BindAmcDataSeviceProvider;
import com.belbenix.sMs.CallCustList_View.BindPmData.BindPmDataSeviceProvider;
import com.belbenix.sMs.CallCustList_View.CustomerServiceProvider;
import com.belbenix.sMs.CallCustList_View.FillCustomer.FillCustomerModel;
import com.belbenix.sMs.CallCustList_View.FillCustomer.FillCustomerServiceProvider;
import com.belbenix.sMs.CallCustList_View.ItemList.IssueAntivirusInterface;
import com.belbenix.sMs.CallCustList_View.MultipartTesting.SignedCallEntrySaveModel;
import com.belbenix.sMs.CallCustList_View.MultipartTesting.SignedCallEntryServiceProvider;
import com.belbenix.sMs.CallCustList_View.Service.ApiServiceProvider;
import com.belbenix.sMs.Login_view.LoginModel17;
import com.belbenix.sMs.Login_view.LoginServiceProvider;
import com.belbenix.sMs.testing.Backend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stub.StubServer;

/**
 * One provider of each request shape (JSON body, form fields, multipart) against the stub: a
 * Status 200 reply reaches onSuccess, and a refused call the path its provider gives it.
 * An unreadable reply reaches the caller's onFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    /** What one call handed to its APICallback. */
    static class Reply implements APICallback {
        /**
         * Set by onSuccess, and left null when the call fails.
         */
        Object body;
        boolean failed;
        Object error;

        @Override
        public <T> void onSuccess(T serviceResponse) {
            body = serviceResponse;
        }

        @Override
        public <T> void onFailure(T apiErrorModel, T extras) {
            // failed marks the call as ended even when apiErrorModel is null, which await needs in
            // order to stop waiting.
            failed = true;
            error = apiErrorModel;
        }

        Reply await() {
            // Returns as soon as either callback has run, or throws once Backend's 15 second limit
            // has passed.
            Backend.waitFor(() -> body != null || failed);
            return this;
        }
    }

    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
    }

    private LoginModel17.Data login() throws Exception {
        Reply r = new Reply();
        new LoginServiceProvider(context).callLoginAgain1(
                new JSONObject().put("Username", "admin").put("Password", "admin123").toString(), r);
        LoginModel17 login = (LoginModel17) r.await().body;
        // The int cast makes assertEquals compare two numbers instead of an int with the boxed
        // status.
        assertEquals(200, (int) login.getStatus());
        // The first data entry carries the branch and company ids that later calls send.
        return login.data.get(0);
    }

    @Test
    public void jsonBodyLoginAndCustomersReachOnSuccessAndAWrongPasswordOnFailure() throws Exception {
        LoginModel17.Data user = login();
        Reply customers = new Reply();
        new CustomerServiceProvider(context).callLogin(new JSONObject().put("BranchId", user.getBranchId())
                .put("CompanyId", user.getCompId()).toString(), customers);
        BaseCustLisModel list = (BaseCustLisModel) customers.await().body;
        assertEquals(200, (int) list.getStatus());
        assertFalse(list.data.get(0).getCustName().isEmpty());

        // A wrong password is expected to reach onFailure and leave the body null.
        Reply refused = new Reply();
        new LoginServiceProvider(context).callLoginAgain1(
                new JSONObject().put("Username", "admin").put("Password", "wrong").toString(), refused);
        assertTrue(refused.await().failed);
        assertNull(refused.body);
    }

    @Test
    public void formFieldsFillCustomerReachOnSuccess() throws Exception {
        LoginModel17.Data user = login();
        Reply r = new Reply();
        new FillCustomerServiceProvider(context).callLogin(user.getBranchId(), user.getCompId(), r);
        assertEquals(200, (int) ((FillCustomerModel) r.await().body).getStatus());
    }

    @Test
    public void multipartSaveIsKeptAndOneWithoutDateIsRefusedWith400() throws Exception {
        LoginModel17.Data user = login();
        Reply customers = new Reply();
        // Only CompanyId is sent here, and the first customer's ledger id becomes the call entry's
        // customer.
        new CustomerServiceProvider(context).callLogin(new JSONObject().put("CompanyId", user.getCompId()).toString(), customers);
        String cust = ((BaseCustLisModel) customers.await().body).data.get(0).getCustLedgerId();
        int before = server.rows("CallEntry").size();

        Reply saved = save("12/03/2024", cust);
        assertEquals(200, (int) ((SignedCallEntrySaveModel) saved.body).getStatus());
        assertEquals(before + 1, server.rows("CallEntry").size());

        // With a null date the date part is left out; the reply still arrives as a body with
        // status 400, and the row count stays at before + 1.
        Reply refused = save(null, cust);
        assertEquals(400, (int) ((SignedCallEntrySaveModel) refused.body).getStatus());
        assertEquals(before + 1, server.rows("CallEntry").size());
    }

    @Test
    public void unreadableRepliesReachTheCallersOnFailure() {
        for (String path : new String[]{"CallEntry/FillEmployee", "CallEntry/BindAmcData", "CallEntry/BindPmData",
                "CallEntry/FillServiceType", "CallEntry/FillGroup", "CallEntry/UpdateRecords"}) {
            // Each of the six paths gets one failing answer with status 200, which the test
            // expects the app to be unable to read.
            server.failNext(path, 200);
        }
        // One Reply per provider call, in the same order as the paths above.
        Reply[] r = {new Reply(), new Reply(), new Reply(), new Reply(), new Reply(), new Reply()};
        new AssignEmployeeServiceProvider(context).callLogin("{}", r[0]);
        new BindAmcDataSeviceProvider(context).callLogin("1", "1", r[1]);
        new BindPmDataSeviceProvider(context).callLogin("1", "1", r[2]);
        new ApiServiceProvider(context).getServiceType("{}", r[3]);
        new AsignGroupServiceProvider(context).callGroup("{}", r[4]);
        // Only the first part of the update is given; every other part is null.
        new SignedCallEntryServiceProvider(context).callSignedUpdate(text("1"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, r[5]);
        for (Reply reply : r) {
            assertTrue(reply.await().failed);
        }
        // The multipart save gets the same treatment, with a literal ledger id because no customer
        // list is fetched.
        server.failNext("CallEntry/InsertData", 200);
        assertTrue(save("12/03/2024", "501").failed);
    }

    @Test
    public void issueFormNamesBranchCompanyAndLedger() {
        // request() builds the OkHttp request without sending it, so the form's field names can be
        // read in order.
        FormBody form = (FormBody) APIServiceFactory.createService(IssueAntivirusInterface.class, context)
                .getIssue("Antivirus", "1", "1", "101").request().body();
        // The four field names come back in parameter order, joined with spaces.
        assertEquals("Services BranchId CompanyId EmplLedgerId",
                form.name(0) + " " + form.name(1) + " " + form.name(2) + " " + form.name(3));
    }

    /** Saves a call entry with only a date, a customer and a photo; a null part is left out. */
    private Reply save(String date, String cust) {
        Reply r = new Reply();
        // A three-byte part named ImageProfile, typed image/jpeg, is the only file sent.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("ImageProfile", "photo.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        new SignedCallEntryServiceProvider(context).callSignedSave(text(date), text(cust),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                photo, null, r);
        return r.await();
    }

    private static RequestBody text(String value) {
        // null maps to null so that the provider leaves that part out, which save(null, ...)
        // relies on.
        return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
