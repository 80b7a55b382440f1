package com.belbenix.sMs.CallCustList_View.AssignGroup;

import com.belbenix.sMs.CallCustList_View.AssignEmployee.BasicAssignEmpModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of CallEntry/FillGroup: one Data row per employee group under "data".
 */
public class AssignGrpModel extends BasicAssignEmpModel {

    @SerializedName("data")
    @Expose
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("GroupId")
        @Expose
        private String groupId;
        @SerializedName("GroupName")
        @Expose
        private String groupName;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
