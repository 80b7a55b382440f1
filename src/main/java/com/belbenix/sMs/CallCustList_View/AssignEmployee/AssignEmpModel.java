/*
 * Gson model for an employee list reply. It adds a data array to BasicAssignEmpModel, and each
 * entry maps the EmpLedgerId and EmployeeName keys to string fields.
 */
package com.belbenix.sMs.CallCustList_View.AssignEmployee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssignEmpModel extends BasicAssignEmpModel {


    /**
     * This field stays null when the reply has no data key, because Gson leaves unmatched fields
     * at their default value.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {


        @SerializedName("EmpLedgerId")
        private String empLedgerId;

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        @SerializedName("EmployeeName")

        private String employeeName;

        public String getEmpLedgerId() {
            return empLedgerId;
        }

        public void setEmpLedgerId(String empLedgerId) {
            this.empLedgerId = empLedgerId;
        }
    }
}
