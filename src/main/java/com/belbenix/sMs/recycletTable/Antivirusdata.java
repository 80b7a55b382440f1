/*
 * Mutable bean for one antivirus entry: seven string values the list adapter reads to fill a row,
 * and which is handed back whole when that row is clicked.
 */
package com.belbenix.sMs.recycletTable;

public class Antivirusdata {

    /**
     * The fields are package-private, so classes in this package can read or write them without
     * the accessors. Each stays null until set.
     */
    String antivirusname,serialno,computername,year,installdate,reminderdate,expirydate;

    public String getAntivirusname() {
        return antivirusname;
    }

    public void setAntivirusname(String antivirusname) {
        this.antivirusname = antivirusname;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getComputername() {
        return computername;
    }

    public void setComputername(String computername) {
        this.computername = computername;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getInstalldate() {
        return installdate;
    }

    public void setInstalldate(String installdate) {
        this.installdate = installdate;
    }

    public String getReminderdate() {
        return reminderdate;
    }

    public void setReminderdate(String reminderdate) {
        this.reminderdate = reminderdate;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }
}
