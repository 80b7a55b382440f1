package com.belbenix.sMs.Antivirus_track;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the antivirus track list reply.
 */
public class BaseAntivirusModel extends BaseServiceResponseModel {
}
