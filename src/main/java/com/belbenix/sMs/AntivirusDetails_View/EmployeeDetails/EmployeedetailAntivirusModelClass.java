/*
 * Maps the employee-list reply. Gson fills data from the "data" array, one Data per element with
 * its EmployeeName and EmpLedgerId, and leaves data null when the key is absent. Key matching is
 * case-sensitive. Data is static so Gson can build it without an enclosing instance.
 */
package com.belbenix.sMs.AntivirusDetails_View.EmployeeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.MarketingDetails_View.FetchData.BaseFetchMarketingModelClass;

import java.util.ArrayList;

public class EmployeedetailAntivirusModelClass extends BaseFetchMarketingModelClass
{

    @SerializedName("data")
    public ArrayList<Data> data;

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

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmpLedgerId() {
            return empLedgerId;
        }

        public void setEmpLedgerId(String empLedgerId) {
            this.empLedgerId = empLedgerId;
        }

    }
}
