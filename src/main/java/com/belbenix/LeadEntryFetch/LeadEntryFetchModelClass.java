package com.belbenix.LeadEntryFetch;

import com.belbenix.sMs.MarketingDetails_View.FetchData.BaseFetchMarketingModelClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of LeadsEntry/FetchRecords: one Data row per item row of the lead under "data", each
 * carrying the lead's own fields as well.
 */
public class LeadEntryFetchModelClass extends BaseFetchMarketingModelClass {

    @SerializedName("data")
    @Expose
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("Lid")
        @Expose
        private String lid;
        @SerializedName("SrNo")
        @Expose
        private String srNo;
        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("LedType")
        @Expose
        private String ledType;
        @SerializedName("LedSrce")
        @Expose
        private String ledSrce;
        @SerializedName("Request")
        @Expose
        private String request;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("ContactPerson")
        @Expose
        private String contactPerson;
        @SerializedName("CientEmailId")
        @Expose
        private String cientEmailId;
        @SerializedName("GroupName")
        @Expose
        private String groupName;
        @SerializedName("EmpName")
        @Expose
        private String empName;
        @SerializedName("TotalTime")
        @Expose
        private String totalTime;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("SubStatus")
        @Expose
        private String subStatus;
        @SerializedName("Qty")
        @Expose
        private String qty;
        @SerializedName("ItemName")
        @Expose
        private String itemName;
        @SerializedName("ItemDesc")
        @Expose
        private String itemDesc;
        @SerializedName("LedDesc")
        @Expose
        private String ledDesc;
        @SerializedName("UserName")
        @Expose
        private String userName;
        @SerializedName("Time")
        @Expose
        private String time;
        @SerializedName("FolwUpdte")
        @Expose
        private String folwUpdte;

        public String getLid() {
            return lid;
        }

        public String getSrNo() {
            return srNo;
        }

        public String getDate() {
            return date;
        }

        public String getLedType() {
            return ledType;
        }

        public String getLedSrce() {
            return ledSrce;
        }

        public String getRequest() {
            return request;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getAddress() {
            return address;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getCientEmailId() {
            return cientEmailId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getEmpName() {
            return empName;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public String getQty() {
            return qty;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getLedDesc() {
            return ledDesc;
        }

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }

        public String getFolwUpdte() {
            return folwUpdte;
        }
    }
}
