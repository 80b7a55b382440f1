/*
 * Holder for one antivirus installation entry. Seven public strings, including the year and three
 * dates, are stored as given by the constructor, with no parsing or validation.
 */
package com.belbenix.sMs.model;

public class Antivirus_details {

    public String antivirus_name, computer_name, serial_no, year, installed_date, reminder_date, expiry_date;


    public Antivirus_details(String antivirus_name, String computer_name, String serial_no, String year, String installed_date, String reminder_date, String expiry_date) {
        this.antivirus_name = antivirus_name;
        this.computer_name = computer_name;
        this.serial_no = serial_no;
        this.year = year;
        this.installed_date = installed_date;
        this.reminder_date = reminder_date;
        this.expiry_date = expiry_date;
    }
}
