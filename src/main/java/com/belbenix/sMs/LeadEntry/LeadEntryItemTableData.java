package com.belbenix.sMs.LeadEntry;

/**
 * One item row of a lead: item name, description and quantity as text.
 */
public class LeadEntryItemTableData {

    public String itemname;
    public String description;
    public String quantity;

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
