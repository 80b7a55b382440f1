/*
 * Holds the parsed reply of the TimeSheet/AllOprtns call declared in
 * IntefaceEmployeeListTimeSheet. Gson maps the reply's "data" array into a list of Data objects,
 * one per record. Each Data object keeps the record's values as strings under the JSON keys named
 * in its annotations. Callers reach records through getData and then the Data getters. Nothing
 * here validates or converts values, so a key missing from a record leaves its field null.
 */
package com.belbenix.sMs.timesheet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.api.BaseServiceResponseModel;

import java.util.ArrayList;

public class ModelFetchRecords extends BaseServiceResponseModel {

    /**
     * Starts as an empty list, so a reply without a data key gives an empty list from getData
     * rather than null. A reply with an explicit null for data replaces the list with null.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<Data> data = new ArrayList<Data>();

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this response.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getData.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One record of the reply. Every field is a String, so any value a caller treats as a number
     * arrives as text and must be parsed there, with null or non-numeric text handled.
     */
    public static class Data {
        @SerializedName("usrkm")
        @Expose
        private String usrkm;
        @SerializedName("wltflg")
        @Expose
        private String wltflg;
        @SerializedName("wltamt")
        @Expose
        private String wltamt;

        @SerializedName("setngid")@Expose private String setngid;
        @SerializedName("msg")@Expose private String msg;
        @SerializedName("purpose")@Expose private String purpose;
        @SerializedName("address")@Expose private String address;
        /**
         * Kept as text exactly as sent; nothing here checks that it parses as a number.
         */
        @SerializedName("longitude")@Expose private String longitude;
        /**
         * The key is spelled "lattitude" in the JSON.
         */
        @SerializedName("lattitude")@Expose private String lattitude;
        @SerializedName("othrchrgs")
        @Expose private String othrchrgs;
        @SerializedName("km")@Expose private String km;
        @SerializedName("rmark")@Expose private String rmark;
        @SerializedName("loctn")@Expose private String loctn;
        @SerializedName("date")@Expose private String date;
        @SerializedName("srno")@Expose private String srno;
        /**
         * rmark and remark are separate JSON keys held in separate fields, so setting one never
         * affects the other.
         */
        @SerializedName("remark")@Expose private String remark;
        @SerializedName("empnm")@Expose private String empnm;
        @SerializedName("empid")@Expose private String empid;
        @SerializedName("tsno")@Expose private String tsno;
        @SerializedName("finayrid")@Expose private String finayrid;
        @SerializedName("empmobno") @Expose private String empmobno;

        /**
         * Getters and setters only read and write the field; none of them trims, checks or
         * converts the value.
         */
        public String getUsrkm() {
            return usrkm;
        }

        public void setUsrkm(String usrkm) {
            this.usrkm = usrkm;
        }

        public String getWltflg() {
            return wltflg;
        }

        public void setWltflg(String wltflg) {
            this.wltflg = wltflg;
        }

        public String getEmpmobno() {
            return empmobno;
        }

        public void setEmpmobno(String empmobno) {
            this.empmobno = empmobno;
        }

        public String getWltamt() {
            return wltamt;
        }

        public void setWltamt(String wltamt) {
            this.wltamt = wltamt;
        }

        public String getSetngid() {
            return setngid;
        }

        public void setSetngid(String setngid) {
            this.setngid = setngid;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLattitude() {
            return lattitude;
        }

        public void setLattitude(String lattitude) {
            this.lattitude = lattitude;
        }

        public String getOthrchrgs() {
            return othrchrgs;
        }

        public void setOthrchrgs(String othrchrgs) {
            this.othrchrgs = othrchrgs;
        }

        public String getKm() {
            return km;
        }

        public void setKm(String km) {
            this.km = km;
        }

        public String getRmark() {
            return rmark;
        }

        public void setRmark(String rmark) {
            this.rmark = rmark;
        }

        public String getLoctn() {
            return loctn;
        }

        public void setLoctn(String loctn) {
            this.loctn = loctn;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSrno() {
            return srno;
        }

        public void setSrno(String srno) {
            this.srno = srno;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEmpnm() {
            return empnm;
        }

        public void setEmpnm(String empnm) {
            this.empnm = empnm;
        }

        public String getEmpid() {
            return empid;
        }

        public void setEmpid(String empid) {
            this.empid = empid;
        }

        public String getTsno() {
            return tsno;
        }

        public void setTsno(String tsno) {
            this.tsno = tsno;
        }
    }
}
