/*
 * Gson fills data with one Data entry per employee, each holding the name and ledger id strings
 * that the getters return; nothing sets them after parsing.
 */
package com.belbenix.sMs.timesheet;

import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of CallEntry/FillEmployee for the time sheet: one Data row per employee under "data".
 */
public class ModelEmployeeListTimeSheet extends BaseServiceResponseModel {

    /**
     * Starts as an empty list, and it stays empty when a reply has no "data" key, because Gson
     * only overwrites fields whose keys appear.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<Data> data = new ArrayList<Data>();

    public static class Data {
        @SerializedName("EmployeeName")
        @Expose
        private String employeeName;
        @SerializedName("EmpLedgerId")
        @Expose
        private String empLedgerId;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmpLedgerId() {
            return empLedgerId;
        }
    }
}
