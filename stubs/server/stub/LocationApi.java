/*
 * A stand-in for the sMs app's backend, which can't be had: the Location/* endpoints of the Home
 * screen's tracking switch and of the location service. Each employee's switch state lives on its
 * seed row ("SwapStatus", "1" = ON); every switch with its Base64 photo is kept in "LocationSwap",
 * every reported position in "LocationPing". An employee whose seed row has TrackLocation "0" may
 * not switch (swpflg 4).
 */
package stub;

import static stub.StubServer.envelope;
import static stub.StubServer.ok;
import static stub.StubServer.one;
import static stub.StubServer.s;
import static stub.StubServer.today;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class LocationApi {

    private static final String[] COMMON = {"EmpLedId", "FinaYrId", "BranchId", "CompanyId", "CreatedUser",
        "CompanyName", "Lattitude", "Longitude", "Address"};

    private final StubServer db;

    private LocationApi(StubServer db) {
        this.db = db;
    }

    static void register(StubServer db) {
        LocationApi api = new LocationApi(db);
        db.route("Location/GetSwapStatus", api::getSwapStatus);
        db.route("Location/InsertlocSwap", api::insertSwap);
        db.route("Location/InsertData", api::insertPing);
    }

    private static String now() {
        return today() + " " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    private static StubServer.Reply tdata(int status, String message, String swapStatus, String flag, String msg) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("SwapStatus", swapStatus);
        row.put("swpflg", flag);
        row.put("msg", msg);
        return envelope(status, message, "Tdata", one(row));
    }

    private static String state(Map<String, Object> emp) {
        return "1".equals(s(emp, "SwapStatus")) ? "1" : "0";
    }

    /**
     * Action 1: the current state. Action 2 (before a switch to SwapStatus): swpflg 1 when it is
     * already ON, 2 when already OFF, 4 when the employee may not switch; 0 lets the switch go on.
     */
    private StubServer.Reply getSwapStatus(StubServer.Request r) {
        Map<String, Object> emp = db.find("Employee", "EmpLedgerId", r.id("EmpLedId"));
        if (emp == null) {
            return envelope(400, "Employee not found", "Tdata", null);
        }
        String current = state(emp);
        if (!"2".equals(r.id("Action"))) {
            return tdata(200, "Data Found", current, "0", "");
        }
        if ("0".equals(s(emp, "TrackLocation"))) {
            return tdata(200, "Data Found", current, "4", "Location tracking is not enabled for you");
        }
        if (current.equals(r.id("SwapStatus"))) {
            return "1".equals(current)
                    ? tdata(200, "Data Found", current, "1", "Location is already ON")
                    : tdata(200, "Data Found", current, "2", "Location is already OFF");
        }
        return tdata(200, "Data Found", current, "0", "");
    }

    /** Switches the employee ON ("1") or OFF ("0"); the photo (ImgStr, Base64) is required. */
    private StubServer.Reply insertSwap(StubServer.Request r) {
        Map<String, Object> emp = db.find("Employee", "EmpLedgerId", r.id("EmpLedId"));
        if (emp == null) {
            return envelope(400, "Employee not found", "Tdata", null);
        }
        String to = r.id("SwapStatus");
        if (!"1".equals(to) && !"0".equals(to)) {
            return envelope(400, "SwapStatus must be 1 or 0", "Tdata", null);
        }
        if ("0".equals(s(emp, "TrackLocation"))) {
            return tdata(400, "Location tracking is not enabled for you", state(emp), "4",
                    "Location tracking is not enabled for you");
        }
        byte[] photo = StubServer.base64(r.str("ImgStr"));
        if (photo == null) {
            return envelope(400, "Photo is required", "Tdata", null);
        }
        Map<String, Object> swap = new LinkedHashMap<>();
        for (String k : COMMON) {
            swap.put(k, r.str(k));
        }
        swap.put("SwapStatus", to);
        swap.put("ImgName", r.str("ImgName"));
        swap.put("ImgStr", r.str("ImgStr"));
        swap.put("Photo", photo);
        swap.put("DateTime", now());
        db.table("LocationSwap").add(swap);
        emp.put("SwapStatus", to);
        String message = "1".equals(to) ? "Location switched ON" : "Location switched OFF";
        return tdata(200, message, to, "0", message);
    }

    /** A reported position of an employee. */
    private StubServer.Reply insertPing(StubServer.Request r) {
        if (db.find("Employee", "EmpLedgerId", r.id("EmpLedId")) == null) {
            return StubServer.refused("Employee not found");
        }
        Map<String, Object> ping = new LinkedHashMap<>();
        for (String k : COMMON) {
            ping.put(k, r.str(k));
        }
        ping.put("DateTime", now());
        db.table("LocationPing").add(ping);
        return ok("Location saved", null);
    }
}
