package com.belbenix.sMs.CallCustList_View;

import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of CallEntry/FillCustomer: the Status/Message envelope and one Data row per customer
 * address under "data".
 */
public class BaseCustLisModel extends BaseServiceResponseModel {

    @SerializedName("data")
    @Expose
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("CustName")
        @Expose
        private String custName;
        @SerializedName("CustLedgerId")
        @Expose
        private String custLedgerId;
        @SerializedName("AddressId")
        @Expose
        private String addressId;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("EmailId")
        @Expose
        private String emailId;
        @SerializedName("ContactPerson")
        @Expose
        private String contactPerson;
        @SerializedName("CustBranchName")
        @Expose
        private String custBranchName;
        @SerializedName("StateName")
        @Expose
        private String stateName;

        public String getCustName() {
            return custName;
        }

        public String getCustLedgerId() {
            return custLedgerId;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getAddress() {
            return address;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getCustBranchName() {
            return custBranchName;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
