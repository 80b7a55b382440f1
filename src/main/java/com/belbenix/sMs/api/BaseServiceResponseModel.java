package com.belbenix.sMs.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope every reply shares: Status (200 done, 400 not found or refused) and Message. The
 * fields are public because SplashActivity reads them directly.
 */
public class BaseServiceResponseModel {

    @SerializedName("Status")
    @Expose
    public Integer Status;

    @SerializedName("Message")
    @Expose
    public String Message;

    public Integer getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
