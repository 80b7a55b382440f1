/*
 * Three public strings for one accordion entry: title, description and image.
 */
package com.belbenix.sMs.model;

public class RegularPujaResponse {
    public String accordion_desc;
    public String accordion_image;
    public String accordion_title;
}
