/*
 * A stand-in for the sMs app's backend, which can't be had: the LeadsEntry/* endpoints of the lead
 * entry and lead track screens. A saved lead is kept in the "Lead" table (header fields, lead type
 * as its two-letter code SA/SE/AM/RE) and its item rows in "LeadItem"; fetch, delete, delete of one
 * item row and the dated list work on them.
 *
 * The app sends {"data": [row, ...]} where each item row repeats the header fields; the list must
 * arrive as a JSON array (text holding one is no list), and header fields may also sit beside
 * "data" (a lead without item rows).
 */
package stub;

import static stub.StubServer.inRange;
import static stub.StubServer.list;
import static stub.StubServer.ok;
import static stub.StubServer.one;
import static stub.StubServer.refused;
import static stub.StubServer.s;
import static stub.StubServer.sameCompany;
import static stub.StubServer.today;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class LeadsApi {

    private static final String[] HEADER = {"Date", "CustLedgerId", "AddressId", "LedType", "LedSrce", "Request",
        "LedDesc", "Remark", "FolwUpdte", "Time", "TotalTime", "Status", "SubStatus", "ResolvedDate", "GroupId",
        "EmplLedgerId", "FinaYrId", "BranchId", "CompanyId", "CreatedUser", "CompanyName"};
    private static final String[] TYPES = {"SALES", "SA", "SERVICE", "SE", "AMC", "AM", "RENTAL", "RE"};

    private final StubServer db;

    private LeadsApi(StubServer db) {
        this.db = db;
    }

    static void register(StubServer db) {
        LeadsApi api = new LeadsApi(db);
        db.route("LeadsEntry/InsertData", api::insert);
        db.route("LeadsEntry/DeleteRecord", api::delete);
        db.route("LeadsEntry/DeleteGrid", api::deleteGrid);
        db.route("LeadsEntry/FetchRecords", api::fetch);
        db.route("LeadsEntry/BindData", api::bind);
    }

    private static String typeCode(String type) {
        for (int i = 0; i < TYPES.length; i += 2) {
            if (TYPES[i].equalsIgnoreCase(type.trim()) || TYPES[i + 1].equalsIgnoreCase(type.trim())) {
                return TYPES[i + 1];
            }
        }
        return type;
    }

    private StubServer.Reply insert(StubServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        JsonElement data = r.params.get("data") instanceof JsonElement ? (JsonElement) r.params.get("data") : null;
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    rows.add(StubServer.fields(e.getAsJsonObject()));
                }
            }
        }
        Map<String, Object> sent = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (!rows.isEmpty()) {
            sent.putAll(rows.get(0));
        }
        for (Map.Entry<String, Object> e : r.params.entrySet()) {
            if (!"data".equalsIgnoreCase(e.getKey()) && !(e.getValue() instanceof JsonElement)) {
                sent.put(e.getKey(), e.getValue());
            }
        }
        if (StubServer.date(s(sent, "Date")) == null) {
            return refused("Date is required");
        }
        if (db.find("Customer", "CustLedgerId", s(sent, "CustLedgerId").trim()) == null) {
            return refused("Customer is required");
        }
        Map<String, Object> lead = new LinkedHashMap<>();
        String lid = db.nextId("Lead", "Lid");
        lead.put("Lid", lid);
        lead.put("LeadId", "LD-" + String.format("%04d", Integer.parseInt(lid)));
        lead.put("UserDate", today());
        for (String f : HEADER) {
            lead.put(f, s(sent, f));
        }
        lead.put("LedType", typeCode(s(sent, "LedType")));
        if ("COMPLETED".equalsIgnoreCase(s(lead, "Status")) && s(lead, "ResolvedDate").isEmpty()) {
            lead.put("ResolvedDate", today());
        }
        db.table("Lead").add(lead);
        int srNo = 0;
        for (Map<String, Object> row : rows) {
            if (s(row, "ItemName").trim().isEmpty() && s(row, "ItemNo").trim().isEmpty()) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("Litmid", db.nextId("LeadItem", "Litmid"));
            item.put("Lid", lid);
            item.put("SrNo", String.valueOf(++srNo));
            item.put("ItemNo", s(row, "ItemNo"));
            item.put("ItemName", s(row, "ItemName"));
            item.put("ItemDesc", s(row, "ItemDesc"));
            item.put("Qty", s(row, "Qty"));
            db.table("LeadItem").add(item);
        }
        return ok("Lead saved successfully", one(StubServer.pick(lead, "Lid", "LeadId")));
    }

    /** The lead's header with the names behind its ids. */
    private Map<String, Object> view(Map<String, Object> lead) {
        Map<String, Object> row = new LinkedHashMap<>(lead);
        Map<String, Object> cust = db.customerFields(s(lead, "CustLedgerId"), s(lead, "AddressId"));
        row.put("CustomerName", cust.get("CustName"));
        row.put("Address", cust.get("Address"));
        row.put("MobileNo", cust.get("MobileNo"));
        row.put("ContactPerson", cust.get("ContactPerson"));
        row.put("CientEmailId", cust.get("EmailId"));
        row.put("GroupName", s(db.find("Group", "GroupId", s(lead, "GroupId")), "GroupName"));
        row.put("EmpName", db.employeeName(s(lead, "EmplLedgerId")));
        row.put("UserName", s(db.find("User", "UserId", s(lead, "CreatedUser")), "UserName"));
        return row;
    }

    /** One row per item row of the lead (the header alone when it has none). */
    private StubServer.Reply fetch(StubServer.Request r) {
        Map<String, Object> lead = db.find("Lead", "Lid", r.id("Lid"));
        if (lead == null) {
            return refused("Data Not Found");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : db.table("LeadItem")) {
            if (s(item, "Lid").equals(s(lead, "Lid"))) {
                Map<String, Object> row = view(lead);
                row.putAll(item);
                row.put("Desc", s(item, "ItemDesc"));
                out.add(row);
            }
        }
        if (out.isEmpty()) {
            out.add(view(lead));
        }
        return ok("Data Found", out);
    }

    private StubServer.Reply delete(StubServer.Request r) {
        Map<String, Object> lead = db.find("Lead", "Lid", r.id("Lid"));
        if (lead == null) {
            return refused("Lead not found");
        }
        db.table("Lead").remove(lead);
        db.table("LeadItem").removeIf(item -> s(item, "Lid").equals(s(lead, "Lid")));
        return ok("Lead deleted successfully", null);
    }

    /** One item row, by Litmid, or by Lid with its SrNo. */
    private StubServer.Reply deleteGrid(StubServer.Request r) {
        for (Iterator<Map<String, Object>> it = db.table("LeadItem").iterator(); it.hasNext(); ) {
            Map<String, Object> item = it.next();
            boolean byId = !r.id("Litmid").isEmpty() && r.id("Litmid").equals(s(item, "Litmid"));
            boolean byRow = r.id("Litmid").isEmpty() && r.id("Lid").equals(s(item, "Lid"))
                    && r.id("SrNo").equals(s(item, "SrNo"));
            if (byId || byRow) {
                it.remove();
                return ok("Item deleted successfully", null);
            }
        }
        return refused("Item not found");
    }

    /** Leads dated FromDate..ToDate (the admin group sees all, others those they created or are assigned). */
    private StubServer.Reply bind(StubServer.Request r) {
        boolean admin = db.isAdminGroup(r.id("GroupID"));
        String user = r.id("CreatedUser");
        String emp = db.employeeOfUser(user);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> lead : db.table("Lead")) {
            boolean mine = admin || user.equalsIgnoreCase(s(lead, "CreatedUser"))
                    || (!emp.isEmpty() && emp.equalsIgnoreCase(s(lead, "EmplLedgerId")));
            if (mine && sameCompany(r, lead) && inRange(s(lead, "Date"), r.str("FromDate"), r.str("ToDate"))) {
                out.add(view(lead));
            }
        }
        return list(out);
    }
}
