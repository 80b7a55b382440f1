/*
 * Adds a list of accordion entries to the shared response status fields.
 */
package com.belbenix.sMs.model;

import java.util.ArrayList;

public class RegularPujaResponseModel extends ResponseModel {
    public ArrayList<RegularPujaResponse> data;
}
