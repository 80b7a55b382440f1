package com.belbenix.sMs.model;

/**
 * The JSON text one JsonRequestClass request posts.
 */
public class RequestModel {

    private String lRequestParamer;

    public String getlRequestParamer() {
        return lRequestParamer;
    }

    public void setlRequestParamer(String lRequestParamer) {
        this.lRequestParamer = lRequestParamer;
    }
}
