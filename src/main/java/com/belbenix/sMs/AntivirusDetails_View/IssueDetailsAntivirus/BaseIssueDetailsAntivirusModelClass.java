package com.belbenix.sMs.AntivirusDetails_View.IssueDetailsAntivirus;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the antivirus item list reply.
 */
public class BaseIssueDetailsAntivirusModelClass extends BaseServiceResponseModel {
}
