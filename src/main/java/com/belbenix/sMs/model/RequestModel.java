package com.belbenix.sMs.model;

/**
 * The JSON text one JsonRequestClass request posts.
 */
public class RequestModel {

    private String requestParameter;

    public String getRequestParameter() {
        return requestParameter;
    }

    public void setRequestParameter(String requestParameter) {
        this.requestParameter = requestParameter;
    }
}
