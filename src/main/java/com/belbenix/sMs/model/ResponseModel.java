/*
 * Base status fields: a numeric code, a text status and two message strings.
 */
package com.belbenix.sMs.model;

public class ResponseModel {
    public int status_code;
    public String message;
    public String msg;
    public String status;
}
