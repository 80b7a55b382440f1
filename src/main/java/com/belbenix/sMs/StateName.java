package com.belbenix.sMs;

/**
 * One state in the state pickers; the screens fill stateName from the "StateName" key of
 * Marketing/FillState, and the customer master also fills stateId from its "StateId" key.
 */
public class StateName {

    public String stateName;
    public String stateId;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
