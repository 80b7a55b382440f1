/*
 * Holder for one antivirus customer call record. All eight values are public strings, set once in
 * the constructor in the order of its parameters and never checked or converted.
 */
package com.belbenix.sMs.model;

public class Antivirus_Customer_Details {

    public String date, customer_name, status, address, contact_person, email_id, mobile_no, call_id;

    public Antivirus_Customer_Details(String date, String customer_name, String status, String address, String contact_person, String email_id, String mobile_no, String call_id) {
        this.date = date;
        this.customer_name = customer_name;
        this.status = status;
        this.address = address;
        this.contact_person = contact_person;
        this.email_id = email_id;
        this.mobile_no = mobile_no;
        this.call_id = call_id;
    }


}
