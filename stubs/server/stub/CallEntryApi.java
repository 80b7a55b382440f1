/*
 * A stand-in for the sMs app's backend, which can't be had: the CallEntry/* endpoints of the call
 * entry and call track screens. The pickers read the seed (customers with their addresses, service
 * types, groups, employees, items, banks, AMC and PM contracts); call entries the app saves
 * (multipart with the photo and signature files, form fields or JSON) are kept in the "CallEntry"
 * table and are fetched, updated, deleted and listed by date from there.
 */
package stub;

import static stub.StubServer.inRange;
import static stub.StubServer.list;
import static stub.StubServer.ok;
import static stub.StubServer.one;
import static stub.StubServer.pick;
import static stub.StubServer.refused;
import static stub.StubServer.s;
import static stub.StubServer.sameCompany;
import static stub.StubServer.today;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CallEntryApi {

    /** The fields of a call entry as the save and update forms name them. */
    private static final String[] FIELDS = {"CallDate", "CustLedgerId", "AddressId", "AssignGrpId", "EmplLedgerId",
        "Issue", "ItemNo", "IssueDetails", "SerTypId", "Action", "Remark", "TotalTime", "TotalExpenses",
        "TotalKiloMeter", "Time", "Expenses", "CallStatus", "ResolvedDate", "KiloMeter", "Site", "Priority",
        "SubStatus", "CustFedBk", "CallBookNo", "Aid", "AmcNo", "AmcDate", "Lid", "LeadId", "Transport",
        "CallCharges", "GenerateBill", "ReceiveBy", "BankLedId", "BankName", "ChqNo", "ChqDate", "CreDate",
        "TransNo", "FileName1", "UrlName1", "chkemail", "chkkb", "chksms", "FinaYrId", "BranchId", "CompanyId",
        "CreatedUser", "CompanyName"};

    private final StubServer db;

    private CallEntryApi(StubServer db) {
        this.db = db;
    }

    static void register(StubServer db) {
        CallEntryApi api = new CallEntryApi(db);
        db.route("CallEntry/FillCustomer", api::fillCustomer);
        db.route("CallEntry/FillServiceType", r -> list(copy(db.table("ServiceType"), "SerTypId", "ServiceTypeName", "SrNo")));
        db.route("CallEntry/FillGroup", r -> list(copy(db.table("Group"), "GroupId", "GroupName")));
        db.route("CallEntry/FillEmployee", api::fillEmployee);
        db.route("CallEntry/FillItemName", api::fillItemName);
        db.route("CallEntry/FillBank", r -> list(copy(db.table("Bank"), "BankLedId", "BankLedName")));
        db.route("CallEntry/BindAmcData", r -> api.contracts("Amc"));
        db.route("CallEntry/BindPmData", r -> api.contracts("Pm"));
        db.route("CallEntry/InsertData", api::insert);
        db.route("CallEntry/UpdateRecords", api::update);
        db.route("CallEntry/DeleteRecord", api::delete);
        db.route("CallEntry/FetchRecords", api::fetch);
        db.route("CallEntry/FetchImage", api::fetchImage);
        db.route("CallEntry/BindData", api::bind);
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> rows, String... columns) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            out.add(pick(row, columns));
        }
        return out;
    }

    /** One row per customer address of the company. */
    private StubServer.Reply fillCustomer(StubServer.Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cust : db.table("Customer")) {
            if (!sameCompany(r, cust)) {
                continue;
            }
            for (Map<String, Object> addr : db.table("Address")) {
                if (s(addr, "CustLedgerId").equals(s(cust, "CustLedgerId"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("CustLedgerId", s(cust, "CustLedgerId"));
                    row.putAll(db.customerFields(s(cust, "CustLedgerId"), s(addr, "AddressId")));
                    out.add(row);
                }
            }
        }
        return list(out);
    }

    /** Employees, of the given group when GroupId names one ("0" or empty: all). */
    private StubServer.Reply fillEmployee(StubServer.Request r) {
        String group = r.id("GroupId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> emp : db.table("Employee")) {
            if (group.isEmpty() || "0".equals(group) || group.equalsIgnoreCase(s(emp, "GroupId"))) {
                out.add(pick(emp, "EmpLedgerId", "EmployeeName", "GroupId"));
            }
        }
        return list(out);
    }

    /** Items of the kind Services names ("Antivirus", "goods"; empty: all). */
    private StubServer.Reply fillItemName(StubServer.Request r) {
        String services = r.id("Services");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : db.table("Item")) {
            if (services.isEmpty() || services.equalsIgnoreCase(s(item, "Services"))) {
                Map<String, Object> row = pick(item, "ItemNo", "ItemName", "Services", "SaleRate", "PurRate", "HSN",
                        "UOM", "Cgst", "Sgst", "Igst", "TaxAmount", "GstLedId");
                // The app reads TxtGst as a number (ItemListModel's Double): the rate, e.g. 18 for "GST 18%".
                String gst = s(item, "TxtGst").replaceAll("[^0-9.]", "");
                row.put("TxtGst", gst.isEmpty() ? null : Double.valueOf(gst));
                out.add(row);
            }
        }
        return list(out);
    }

    private StubServer.Reply contracts(String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.table(table)) {
            Map<String, Object> cust = db.customerFields(s(c, "CustLedgerId"), s(c, "AddressId"));
            Map<String, Object> row = pick(c, "Aid", "AmcNo", "AmcDate", "AgrmntType", "AgrmntPrd",
                    "StartDate", "EndDate", "ExpiryDate");
            row.put("CustName", cust.get("CustName"));
            row.put("ClientLedId", s(c, "CustLedgerId"));
            row.put("AddressId", cust.get("AddressId"));
            row.put("Address", cust.get("Address"));
            row.put("ContactPerson", cust.get("ContactPerson"));
            out.add(row);
        }
        return list(out);
    }

    private Map<String, Object> findCall(StubServer.Request r) {
        Map<String, Object> call = db.find("CallEntry", "Cid", r.id("Cid"));
        return call != null ? call : db.find("CallEntry", "CallId", r.id("CallId"));
    }

    /** Copies the sent fields into the record; the service type may come as ServiceType (id or name). */
    private void fill(Map<String, Object> call, StubServer.Request r) {
        for (String f : FIELDS) {
            if (r.has(f)) {
                call.put(f, r.str(f));
            }
        }
        if (s(call, "SerTypId").isEmpty() && !r.id("ServiceType").isEmpty()) {
            Map<String, Object> st = db.find("ServiceType", "SerTypId", r.id("ServiceType"));
            st = st != null ? st : db.find("ServiceType", "ServiceTypeName", r.id("ServiceType"));
            call.put("SerTypId", st != null ? s(st, "SerTypId") : r.id("ServiceType"));
        }
        if ("Resolved".equalsIgnoreCase(s(call, "CallStatus")) && s(call, "ResolvedDate").trim().isEmpty()) {
            call.put("ResolvedDate", today());
        }
        for (StubServer.Part p : r.files.values()) {
            if (p.bytes.length == 0) {
                continue;
            }
            boolean sign = p.name.toLowerCase().contains("sign") || p.fileName.toLowerCase().contains("sign");
            call.put(sign ? "Sign" : "Photo", p.bytes);
            call.put(sign ? "SignFileName" : "PhotoFileName", p.fileName);
            call.put(sign ? "SignType" : "PhotoType", p.contentType);
        }
    }

    private StubServer.Reply insert(StubServer.Request r) {
        if (r.id("CallDate").isEmpty() || StubServer.date(r.id("CallDate")) == null) {
            return refused("Call date is required");
        }
        if (db.find("Customer", "CustLedgerId", r.id("CustLedgerId")) == null) {
            return refused("Customer is required");
        }
        Map<String, Object> call = new LinkedHashMap<>();
        String cid = db.nextId("CallEntry", "Cid");
        call.put("Cid", cid);
        call.put("CallId", "CALL-" + String.format("%04d", Integer.parseInt(cid)));
        call.put("CallUserDate", today());
        fill(call, r);
        call.putIfAbsent("TotalTime", s(call, "Time"));
        call.putIfAbsent("TotalExpenses", s(call, "Expenses"));
        call.putIfAbsent("TotalKiloMeter", s(call, "KiloMeter"));
        db.table("CallEntry").add(call);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Cid", cid);
        row.put("CallId", call.get("CallId"));
        return ok("Record saved successfully", one(row));
    }

    private StubServer.Reply update(StubServer.Request r) {
        Map<String, Object> call = findCall(r);
        if (call == null) {
            return refused("Call entry not found");
        }
        fill(call, r);
        return ok("Record updated successfully", null);
    }

    private StubServer.Reply delete(StubServer.Request r) {
        Map<String, Object> call = findCall(r);
        if (call == null) {
            return refused("Call entry not found");
        }
        db.table("CallEntry").remove(call);
        return ok("Record deleted successfully", null);
    }

    /** The record with the names behind its ids; photos as base64 only when asked. */
    private Map<String, Object> view(Map<String, Object> call, boolean images) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : call.entrySet()) {
            if (!(e.getValue() instanceof byte[])) {
                row.put(e.getKey(), e.getValue());
            }
        }
        // Every column, as a table row has them: the track list's search reads each as text.
        for (String f : FIELDS) {
            row.putIfAbsent(f, "");
        }
        Map<String, Object> cust = db.customerFields(s(call, "CustLedgerId"), s(call, "AddressId"));
        row.put("CustomerName", cust.get("CustName"));
        row.put("CustBrnchNm", cust.get("CustBranchName"));
        row.put("Address", cust.get("Address"));
        row.put("MobileNo", cust.get("MobileNo"));
        row.put("ContactPerson", cust.get("ContactPerson"));
        row.put("EmailId", cust.get("EmailId"));
        row.put("ServiceType", s(db.find("ServiceType", "SerTypId", s(call, "SerTypId")), "ServiceTypeName"));
        row.put("AssignGrpName", s(db.find("Group", "GroupId", s(call, "AssignGrpId")), "GroupName"));
        row.put("EmpName", db.employeeName(s(call, "EmplLedgerId")));
        if (s(call, "BankName").isEmpty()) {
            row.put("BankName", s(db.find("Bank", "BankLedId", s(call, "BankLedId")), "BankLedName"));
        }
        if (images) {
            row.put("imgbyte1", call.get("Photo") == null ? null : Base64.getEncoder().encodeToString((byte[]) call.get("Photo")));
            row.put("signimgbyte", call.get("Sign") == null ? null : Base64.getEncoder().encodeToString((byte[]) call.get("Sign")));
        }
        return row;
    }

    private StubServer.Reply fetch(StubServer.Request r) {
        Map<String, Object> call = findCall(r);
        return call == null ? refused("Data Not Found") : ok("Data Found", one(view(call, true)));
    }

    /** CallEntry/FetchImage: Cid; the raw bytes of the call's photo. */
    private StubServer.Reply fetchImage(StubServer.Request r) {
        Map<String, Object> call = findCall(r);
        return StubServer.image(call == null ? null : (byte[]) call.get("Photo"), s(call, "PhotoType"));
    }

    /**
     * CallEntry/BindData: the calls dated FromDate..ToDate of the company and branch (the admin group
     * sees all, others the calls they created or are assigned), each row with the Pending, Resolved
     * and Waiting counts of the list.
     */
    private StubServer.Reply bind(StubServer.Request r) {
        boolean admin = db.isAdminGroup(r.id("GroupID"));
        String user = r.id("CreatedUser");
        String emp = db.employeeOfUser(user);
        List<Map<String, Object>> out = new ArrayList<>();
        int pending = 0;
        int resolved = 0;
        int waiting = 0;
        for (Map<String, Object> call : db.table("CallEntry")) {
            boolean mine = admin || user.equalsIgnoreCase(s(call, "CreatedUser"))
                    || (!emp.isEmpty() && emp.equalsIgnoreCase(s(call, "EmplLedgerId")));
            if (mine && sameCompany(r, call) && inRange(s(call, "CallDate"), r.str("FromDate"), r.str("ToDate"))) {
                out.add(view(call, false));
                String status = s(call, "CallStatus").trim();
                pending += "Pending".equalsIgnoreCase(status) ? 1 : 0;
                resolved += "Resolved".equalsIgnoreCase(status) ? 1 : 0;
                waiting += "Waiting".equalsIgnoreCase(status) ? 1 : 0;
            }
        }
        for (Map<String, Object> row : out) {
            row.put("Pending", String.valueOf(pending));
            row.put("Resolved", String.valueOf(resolved));
            row.put("Waiting", String.valueOf(waiting));
        }
        return list(out);
    }
}
