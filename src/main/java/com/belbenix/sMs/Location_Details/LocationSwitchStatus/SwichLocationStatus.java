/*
 * Gson model for location swap replies. It extends BaseSwichLocationStatus with a list read from
 * the "Tdata" array, and each entry carries SwapStatus, swpflg and msg as strings.
 */
package com.belbenix.sMs.Location_Details.LocationSwitchStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SwichLocationStatus extends BaseSwichLocationStatus {

    /**
     * Starts as an empty list, so a reply without a Tdata key leaves an empty list rather than
     * null, while setTdata replaces the list object outright.
     */
    @Expose
    @SerializedName("Tdata")
    public ArrayList<Tdata> Tdata = new ArrayList<>();

    public ArrayList<Tdata> getTdata() {
        return Tdata;
    }

    public void setTdata(ArrayList<Tdata> tdata) {
        Tdata = tdata;
    }


    public class Tdata {

        @Expose
        @SerializedName("SwapStatus")
        private String SwapStatus;

        public String getSwapStatus() {
            return SwapStatus;
        }

        public void setSwapStatus(String swapStatus) {
            SwapStatus = swapStatus;
        }

        @Expose
        @SerializedName("swpflg")
        private String swpflg;

        @Expose
        @SerializedName("msg")
        private String msg;

        public String getSwpflg() {
            return swpflg;
        }

        public void setSwpflg(String swpflg) {
            this.swpflg = swpflg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

}
