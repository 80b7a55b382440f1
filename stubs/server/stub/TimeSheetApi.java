/*
 * A stand-in for the sMs app's backend, which can't be had: TimeSheet/AllOprtns (editflag 0 fetch
 * the user's settings and new row, 1 load, 2 save, 3 update, 4 delete), TimeSheet/BindData (the
 * search screen's list, posted through Apache HttpClient) and, in place of the directions web
 * service TimeSheetActivity asks for a driving distance, directions/json answering with the
 * great-circle distance between origin and destination. Saved rows live in the "TimeSheet" table;
 * the employees' settings (settings id, wallet flag and amount, base coordinates) come from the seed.
 */
package stub;

import static stub.StubServer.inRange;
import static stub.StubServer.ok;
import static stub.StubServer.one;
import static stub.StubServer.refused;
import static stub.StubServer.s;
import static stub.StubServer.today;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TimeSheetApi {

    private static final String[] KEYS = {"tsno", "srno", "date", "empid", "empnm", "empmobno", "loctn", "purpose",
        "rmark", "remark", "km", "usrkm", "othrchrgs", "lattitude", "longitude", "address", "setngid", "wltflg",
        "wltamt", "msg", "finayrid"};
    private static final String[] EDITABLE = {"loctn", "purpose", "rmark", "km", "othrchrgs"};

    private final StubServer db;

    private TimeSheetApi(StubServer db) {
        this.db = db;
    }

    static void register(StubServer db) {
        TimeSheetApi api = new TimeSheetApi(db);
        db.route("TimeSheet/AllOprtns", api::allOperations);
        db.route("TimeSheet/BindData", api::bind);
        db.route("directions/json", TimeSheetApi::directions);
    }

    private StubServer.Reply allOperations(StubServer.Request r) {
        switch (r.id("editflag")) {
            case "0":
                return open(r);
            case "1":
                Map<String, Object> row = db.find("TimeSheet", "tsno", r.id("tsno"));
                return row == null ? refused("Record not found") : ok("Data Found", one(view(row)));
            case "2":
                return save(r);
            case "3":
                return update(r);
            case "4":
                Map<String, Object> gone = db.find("TimeSheet", "tsno", r.id("tsno"));
                if (gone == null) {
                    return refused("Record not found");
                }
                db.table("TimeSheet").remove(gone);
                return ok("Time sheet deleted successfully", null);
            default:
                return refused("Unknown editflag");
        }
    }

    private Map<String, Object> view(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : KEYS) {
            out.put(k, s(row, k));
        }
        return out;
    }

    /** The employee's last saved row with coordinates, or null. */
    private Map<String, Object> lastPoint(String empId) {
        List<Map<String, Object>> rows = db.table("TimeSheet");
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (empId.equals(s(rows.get(i), "empid")) && !s(rows.get(i), "lattitude").isEmpty()) {
                return rows.get(i);
            }
        }
        return null;
    }

    /** editflag 0: the new row for today with the settings and the origin (last point, else the base). */
    private StubServer.Reply open(StubServer.Request r) {
        Map<String, Object> emp = db.find("Employee", "EmpLedgerId", r.id("empid"));
        if (emp == null) {
            return refused("Employee not found");
        }
        Map<String, Object> last = lastPoint(s(emp, "EmpLedgerId"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("date", today());
        row.put("srno", String.valueOf(countOn(s(emp, "EmpLedgerId"), today()) + 1));
        row.put("empid", s(emp, "EmpLedgerId"));
        row.put("empnm", s(emp, "EmployeeName"));
        row.put("empmobno", s(emp, "MobileNo"));
        row.put("lattitude", last != null ? s(last, "lattitude") : s(emp, "Lattitude"));
        row.put("longitude", last != null ? s(last, "longitude") : s(emp, "Longitude"));
        row.put("setngid", s(emp, "TsSetting"));
        row.put("wltflg", s(emp, "Wallet"));
        row.put("wltamt", s(emp, "WalletAmt"));
        row.put("finayrid", r.str("finayrid"));
        return ok("Data Found", one(view(row)));
    }

    private int countOn(String empId, String date) {
        int n = 0;
        for (Map<String, Object> ts : db.table("TimeSheet")) {
            if (empId.equals(s(ts, "empid")) && inRange(s(ts, "date"), date, date)) {
                n++;
            }
        }
        return n;
    }

    private StubServer.Reply save(StubServer.Request r) {
        Map<String, Object> emp = db.find("Employee", "EmpLedgerId", r.id("empid"));
        if (emp == null) {
            return refused("Employee not found");
        }
        if (!"1".equals(s(emp, "Wallet"))) {
            return refused("Time sheet entry is not allowed for this employee");
        }
        if (r.str("loctn").trim().isEmpty() || r.str("purpose").trim().isEmpty()) {
            return refused("Location and purpose are required");
        }
        if ("0".equals(s(emp, "TsSetting")) && r.str("km").trim().isEmpty()) {
            return refused("KM is required");
        }
        String date = StubServer.date(r.id("date")) != null ? r.id("date") : today();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tsno", db.nextId("TimeSheet", "tsno"));
        row.put("srno", String.valueOf(countOn(s(emp, "EmpLedgerId"), date) + 1));
        row.put("date", date);
        row.put("empid", s(emp, "EmpLedgerId"));
        row.put("empnm", s(emp, "EmployeeName"));
        row.put("empmobno", s(emp, "MobileNo"));
        for (String k : new String[]{"loctn", "purpose", "rmark", "km", "usrkm", "othrchrgs", "lattitude",
            "longitude", "address"}) {
            row.put(k, r.str(k));
        }
        row.put("setngid", s(emp, "TsSetting"));
        row.put("wltflg", r.has("wltflg") ? r.str("wltflg") : r.has("setWltflg") ? r.str("setWltflg") : s(emp, "Wallet"));
        row.put("wltamt", s(emp, "WalletAmt"));
        for (String k : new String[]{"finayrid", "groupid", "branchid", "companyid", "companyname", "createduser"}) {
            row.put(k, r.str(k));
        }
        db.table("TimeSheet").add(row);
        return ok("Time sheet saved successfully", one(view(row)));
    }

    private StubServer.Reply update(StubServer.Request r) {
        Map<String, Object> row = db.find("TimeSheet", "tsno", r.id("tsno"));
        if (row == null) {
            return refused("Record not found");
        }
        if (r.str("loctn").trim().isEmpty() || r.str("purpose").trim().isEmpty()) {
            return refused("Location and purpose are required");
        }
        for (String k : EDITABLE) {
            if (r.has(k)) {
                row.put(k, r.str(k));
            }
        }
        return ok("Time sheet updated successfully", null);
    }

    /**
     * TimeSheet/BindData: rows dated frmdte..todte (the admin group sees all, others their own),
     * shown by the search screen as key/value lines; "srchid" is the id a tap returns.
     */
    private StubServer.Reply bind(StubServer.Request r) {
        boolean admin = db.isAdminGroup(r.id("groupid"));
        String user = r.id("createduser");
        String emp = db.employeeOfUser(user);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ts : db.table("TimeSheet")) {
            boolean mine = admin || user.equalsIgnoreCase(s(ts, "createduser")) || (!emp.isEmpty() && emp.equals(s(ts, "empid")));
            if (mine && inRange(s(ts, "date"), r.str("frmdte"), r.str("todte"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("srchid", s(ts, "tsno"));
                row.put("Date", s(ts, "date"));
                row.put("Employee", s(ts, "empnm"));
                row.put("Location", s(ts, "loctn"));
                row.put("Purpose", s(ts, "purpose"));
                row.put("KM", s(ts, "km").isEmpty() ? s(ts, "usrkm") : s(ts, "km"));
                row.put("Other Charges", s(ts, "othrchrgs"));
                row.put("Remark", s(ts, "rmark"));
                out.add(row);
            }
        }
        return StubServer.list(out);
    }

    /**
     * directions/json?origin=lat,lng&destination=lat,lng: one route with one leg whose distance is
     * the great-circle distance ("12.3 km", or "850 m" under a kilometre).
     */
    private static StubServer.Reply directions(StubServer.Request r) {
        Map<String, Object> body = new LinkedHashMap<>();
        double[] from = point(r.str("origin"));
        double[] to = point(r.str("destination"));
        // Only a "lat,lng" pair parses here, so any other origin or destination gets
        // INVALID_REQUEST with an empty route list, unlike the public directions service, which
        // also accepts addresses and place names and needs an API key, which this stub never
        // checks.
        if (from == null || to == null) {
            body.put("routes", new ArrayList<>());
            body.put("status", "INVALID_REQUEST");
            return StubServer.json(body);
        }
        double p1 = Math.toRadians(from[0]);
        double p2 = Math.toRadians(to[0]);
        double dp = p2 - p1;
        double dl = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        long metres = Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        Map<String, Object> distance = new LinkedHashMap<>();
        distance.put("text", metres < 1000 ? metres + " m" : String.format(Locale.US, "%.1f km", metres / 1000.0));
        distance.put("value", metres);
        // The leg carries only a distance, unlike the public directions service, whose legs also
        // give a duration, start and end addresses and steps, so any reader of those fields finds
        // nothing here.
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("distance", distance);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("legs", one(leg));
        body.put("routes", one(route));
        body.put("status", "OK");
        return StubServer.json(body);
    }

    private static double[] point(String text) {
        String[] p = text.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
