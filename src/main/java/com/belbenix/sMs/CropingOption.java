/*
 * Plain holder pairing an app option's label, icon and launch intent.
 */
package com.belbenix.sMs;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropingOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
