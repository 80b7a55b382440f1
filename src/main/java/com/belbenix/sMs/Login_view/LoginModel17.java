/*
 * Gson target for the Login/PostLogin response returned by LoginService: the top-level data array
 * becomes a list of Data records, each holding the signed-in user's company, financial year,
 * branch, group, edition and employee details. Gson fills the private fields by reflection from
 * the keys named in @SerializedName, so the setters are not used during parsing. Every value is
 * typed String except the employee image, which stays an untyped Object.
 */
package com.belbenix.sMs.Login_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.api.BaseServiceResponseModel;

import java.util.ArrayList;

public class LoginModel17 extends BaseServiceResponseModel {

    @SerializedName("data")
    public  ArrayList<LoginModel17.Data> data;

    /**
     * Static nested, so Gson can create each element through its implicit no-argument constructor
     * without an outer LoginModel17 instance.
     */
    public  static class Data{
        /**
         * Identifiers are Strings even where the server may send a number: Gson's string adapter
         * accepts a JSON number, so "CompId": 5 is stored as "5".
         */
        @SerializedName("CompId")
        @Expose
        private String compId;
        @SerializedName("CompanyName")
        @Expose
        private String companyName;
        /**
         * The year label and its id arrive as separate keys and are not tied together here;
         * nothing checks that they belong to the same year.
         */
        @SerializedName("FinaYr")
        @Expose
        private String finaYr;
        @SerializedName("FinaYrId")
        @Expose
        private String finaYrId;
        @SerializedName("UserId")
        @Expose
        private String userId;
        @SerializedName("UserName")
        @Expose
        private String userName;
        @SerializedName("EmpNo")
        @Expose
        private String empNo;
        @SerializedName("Empname")
        @Expose
        private String empname;
        @SerializedName("BrancName")
        @Expose
        private String brancName;
        @SerializedName("BranchId")
        @Expose
        private String branchId;
        /**
         * Dates, including the financial-year bounds below, are kept as unparsed strings, so any
         * comparison or formatting must parse them first.
         */
        @SerializedName("UserExpirydt")
        @Expose
        private String userExpirydt;
        @SerializedName("GroupID")
        @Expose
        private String groupID;
        @SerializedName("GroupName")
        @Expose
        private String groupName;
        @SerializedName("EditionID")
        @Expose
        private String editionID;
        @SerializedName("EditionName")
        @Expose
        private String editionName;
        @SerializedName("Finyrfrmdte")
        @Expose
        private String finyrfrmdte;
        @SerializedName("Finyrtodte")
        @Expose
        private String finyrtodte;
        /**
         * Declared as Object, so its runtime type follows the JSON shape: an array such as [1, 2]
         * becomes a List of Double (1.0, 2.0), a string stays a String, and null stays null.
         */
        @SerializedName("EmpImgBytes")
        @Expose
        private Object empImgBytes;
        @SerializedName("EmplLedgerId")
        @Expose
        private String emplLedgerId;
        @SerializedName("SwapStatus")
        @Expose
        private String swapStatus;
        @SerializedName("SwapState")
        @Expose
        private String swapState;

        /**
         * Accessors only store and return; a key missing from the JSON leaves its field null, and
         * no getter substitutes a default.
         */
        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getFinaYr() {
            return finaYr;
        }

        public void setFinaYr(String finaYr) {
            this.finaYr = finaYr;
        }

        public String getFinaYrId() {
            return finaYrId;
        }

        public void setFinaYrId(String finaYrId) {
            this.finaYrId = finaYrId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getEmpNo() {
            return empNo;
        }

        public void setEmpNo(String empNo) {
            this.empNo = empNo;
        }

        public String getEmpname() {
            return empname;
        }

        public void setEmpname(String empname) {
            this.empname = empname;
        }

        public String getBrancName() {
            return brancName;
        }

        public void setBrancName(String brancName) {
            this.brancName = brancName;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getUserExpirydt() {
            return userExpirydt;
        }

        public void setUserExpirydt(String userExpirydt) {
            this.userExpirydt = userExpirydt;
        }

        public String getGroupID() {
            return groupID;
        }

        public void setGroupID(String groupID) {
            this.groupID = groupID;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getEditionID() {
            return editionID;
        }

        public void setEditionID(String editionID) {
            this.editionID = editionID;
        }

        public String getEditionName() {
            return editionName;
        }

        public void setEditionName(String editionName) {
            this.editionName = editionName;
        }

        public String getFinyrfrmdte() {
            return finyrfrmdte;
        }

        public void setFinyrfrmdte(String finyrfrmdte) {
            this.finyrfrmdte = finyrfrmdte;
        }

        public String getFinyrtodte() {
            return finyrtodte;
        }

        public void setFinyrtodte(String finyrtodte) {
            this.finyrtodte = finyrtodte;
        }

        /**
         * Returns whatever Gson built for the field, so a cast to byte[] fails on parsed JSON;
         * convert the List elements instead.
         */
        public Object getEmpImgBytes() {
            return empImgBytes;
        }

        public void setEmpImgBytes(Object empImgBytes) {
            this.empImgBytes = empImgBytes;
        }

        public String getEmplLedgerId() {
            return emplLedgerId;
        }

        public void setEmplLedgerId(String emplLedgerId) {
            this.emplLedgerId = emplLedgerId;
        }

        public String getSwapStatus() {
            return swapStatus;
        }

        public void setSwapStatus(String swapStatus) {
            this.swapStatus = swapStatus;
        }

        public String getSwapState() {
            return swapState;
        }

        public void setSwapState(String swapState) {
            this.swapState = swapState;
        }
    }
}
