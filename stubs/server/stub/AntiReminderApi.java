/*
 * A stand-in for the sMs app's backend, which can't be had: the AntiReminder/* endpoints that the
 * antivirus track and antivirus record screens read. The antivirus records come from the seed
 * ("Antivirus" table, one row per antivirus line of a record; no screen saves them).
 */
package stub;

import static stub.StubServer.inRange;
import static stub.StubServer.list;
import static stub.StubServer.s;
import static stub.StubServer.sameCompany;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AntiReminderApi {

    private final StubServer db;

    private AntiReminderApi(StubServer db) {
        this.db = db;
    }

    static void register(StubServer db) {
        AntiReminderApi api = new AntiReminderApi(db);
        db.route("AntiReminder/BindData", api::bind);
        db.route("AntiReminder/FetchRecords", api::fetch);
    }

    private Map<String, Object> view(Map<String, Object> line) {
        Map<String, Object> row = new LinkedHashMap<>(line);
        Map<String, Object> cust = db.customerFields(s(line, "CustLedgerId"), s(line, "AddressId"));
        row.put("CustomerName", cust.get("CustName"));
        row.put("Address", cust.get("Address"));
        row.put("MobileNo", cust.get("MobileNo"));
        row.put("ContactPerson", cust.get("ContactPerson"));
        row.put("EmailId", cust.get("EmailId"));
        row.put("EmpName", db.employeeName(s(line, "EmplLedgerId")));
        return row;
    }

    /** One row per record dated FromDate..ToDate (leading spaces in the dates allowed). */
    private StubServer.Reply bind(StubServer.Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> line : db.table("Antivirus")) {
            if (sameCompany(r, line) && inRange(s(line, "Date"), r.str("FromDate"), r.str("ToDate"))
                    && seen.add(s(line, "RecordNo"))) {
                out.add(view(line));
            }
        }
        return list(out);
    }

    /** Every antivirus line of the record RecordNo. */
    private StubServer.Reply fetch(StubServer.Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : db.table("Antivirus")) {
            if (r.id("RecordNo").equalsIgnoreCase(s(line, "RecordNo")) && sameCompany(r, line)) {
                out.add(view(line));
            }
        }
        return list(out);
    }
}
