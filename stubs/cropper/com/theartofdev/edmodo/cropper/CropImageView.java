/*
 * Stand-in for the image cropper library's view options (see CropImage): only the enums the app
 * passes to the crop builder.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }
}
