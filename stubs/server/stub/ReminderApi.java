/*
 * A stand-in for the sMs app's backend, which can't be had: Reminder/BindData, the reminder calls
 * of the Home screen's bell and of the reminder list, from the seed's "Reminder" table. An empty
 * result is a 200 with an empty data list, since Home closes itself on a 400 from this call.
 */
package stub;

import static stub.StubServer.inRange;
import static stub.StubServer.ok;
import static stub.StubServer.s;
import static stub.StubServer.sameCompany;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReminderApi {

    private ReminderApi() {
    }

    static void register(StubServer db) {
        db.route("Reminder/BindData", r -> bind(db, r));
    }

    /** Reminders dated FromDate..ToDate; the admin group sees all, others those of their employee. */
    private static StubServer.Reply bind(StubServer db, StubServer.Request r) {
        boolean admin = db.isAdminGroup(r.id("GroupId"));
        String emp = db.employeeOfUser(r.id("CreatedUser"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rem : db.table("Reminder")) {
            boolean mine = admin || s(rem, "EmplLedgerId").isEmpty() || s(rem, "EmplLedgerId").equals(emp);
            if (mine && sameCompany(r, rem) && inRange(s(rem, "Date"), r.str("FromDate"), r.str("ToDate"))) {
                Map<String, Object> row = new LinkedHashMap<>(rem);
                row.put("CustomerName", db.customerFields(s(rem, "CustLedgerId"), "").get("CustName"));
                out.add(row);
            }
        }
        return ok(out.isEmpty() ? "No reminders" : "Data Found", out);
    }
}
