/*
 * A stand-in for the sMs app's backend, which can't be had: the Marketing/* endpoints of the
 * marketing visit entry and track screens. Visits the app saves (form fields or JSON) are kept in
 * the "Marketing" table, numbered by SrNo, and fetched, updated, deleted and listed by date from
 * there; the states come from the seed.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MarketingApi {

    private static final String[] FIELDS = {"Date", "CustName", "AddressId", "Address", "MobileNo", "ContPrsn",
        "EmailId", "State", "Requirements", "Feedback", "ReqTransport", "ReqQuotation", "ReminderDate", "Remark",
        "FinaYrId", "BranchId", "CompanyId", "CreatedUser", "CompanyName"};

    private final StubServer db;

    private MarketingApi(StubServer db) {
        this.db = db;
    }

    static void register(StubServer db) {
        MarketingApi api = new MarketingApi(db);
        db.route("Marketing/FillState", api::fillState);
        db.route("Marketing/InsertData", api::insert);
        db.route("Marketing/UpdateRecords", api::update);
        db.route("Marketing/DeleteRecord", api::delete);
        db.route("Marketing/FetchRecords", api::fetch);
        db.route("Marketing/BindData", api::bind);
    }

    private StubServer.Reply fillState(StubServer.Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : db.table("State")) {
            out.add(pick(st, "StateId", "StateName", "Country"));
        }
        return list(out);
    }

    private StubServer.Reply insert(StubServer.Request r) {
        if (r.id("CustName").isEmpty()) {
            return refused("Customer name is required");
        }
        if (StubServer.date(r.id("Date")) == null) {
            return refused("Date is required");
        }
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("SrNo", db.nextId("Marketing", "SrNo"));
        for (String f : FIELDS) {
            visit.put(f, r.str(f));
        }
        db.table("Marketing").add(visit);
        return ok("Record saved successfully", one(pick(visit, "SrNo")));
    }

    private StubServer.Reply update(StubServer.Request r) {
        Map<String, Object> visit = db.find("Marketing", "SrNo", r.id("SrNo"));
        if (visit == null) {
            return refused("Record not found");
        }
        for (String f : FIELDS) {
            if (r.has(f)) {
                visit.put(f, r.str(f));
            }
        }
        return ok("Record updated successfully", null);
    }

    private StubServer.Reply delete(StubServer.Request r) {
        Map<String, Object> visit = db.find("Marketing", "SrNo", r.id("SrNo"));
        if (visit == null) {
            return refused("Record not found");
        }
        db.table("Marketing").remove(visit);
        return ok("Record deleted successfully", null);
    }

    private StubServer.Reply fetch(StubServer.Request r) {
        Map<String, Object> visit = db.find("Marketing", "SrNo", r.id("SrNo"));
        return visit == null ? refused("Data Not Found") : ok("Data Found", one(new LinkedHashMap<>(visit)));
    }

    /** The visits dated FromDate..ToDate of the company and branch. */
    private StubServer.Reply bind(StubServer.Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> visit : db.table("Marketing")) {
            if (sameCompany(r, visit) && inRange(s(visit, "Date"), r.str("FromDate"), r.str("ToDate"))) {
                out.add(new LinkedHashMap<>(visit));
            }
        }
        return list(out);
    }
}
