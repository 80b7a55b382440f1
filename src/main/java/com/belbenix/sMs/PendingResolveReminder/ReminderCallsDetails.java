/*
 * Holds one reminder call record as eight string fields. Each field has a matching getter and
 * setter, and the fields are also public, so callers can read or write them either way.
 * CustomReminderCallsAdapter reads six of them through the getters to fill one list row.
 */
package com.belbenix.sMs.PendingResolveReminder;

public class ReminderCallsDetails {

    /**
     * Neither idreminder nor pagreminder is read by the adapter, so they are never shown in a row.
     */
    public String idreminder;
    public  String pagreminder;
    /**
     * Kept as a String and shown as text, so a serial number such as "3" is never parsed or
     * checked as a number.
     */
    public  String srnoreminder;
    public  String namereminde;
    public  String objectnamereminder;
    /**
     * The date stays an unparsed string and appears in the row exactly as stored.
     */
    public  String reminderdatereminde;
    public  String statusreminder;
    public  String descriptionreminder;

    public String getIdreminder() {
        return idreminder;
    }

    public void setIdreminder(String idreminder) {
        this.idreminder = idreminder;
    }

    public String getPagreminder() {
        return pagreminder;
    }

    public void setPagreminder(String pagreminder) {
        this.pagreminder = pagreminder;
    }

    public String getSrnoreminder() {
        return srnoreminder;
    }

    public void setSrnoreminder(String srnoreminder) {
        this.srnoreminder = srnoreminder;
    }

    public String getNamereminde() {
        return namereminde;
    }

    public void setNamereminde(String namereminde) {
        this.namereminde = namereminde;
    }

    public String getObjectnamereminder() {
        return objectnamereminder;
    }

    public void setObjectnamereminder(String objectnamereminder) {
        this.objectnamereminder = objectnamereminder;
    }

    public String getReminderdatereminde() {
        return reminderdatereminde;
    }

    public void setReminderdatereminde(String reminderdatereminde) {
        this.reminderdatereminde = reminderdatereminde;
    }

    public String getStatusreminder() {
        return statusreminder;
    }

    public void setStatusreminder(String statusreminder) {
        this.statusreminder = statusreminder;
    }

    public String getDescriptionreminder() {
        return descriptionreminder;
    }

    public void setDescriptionreminder(String descriptionreminder) {
        this.descriptionreminder = descriptionreminder;
    }
}
