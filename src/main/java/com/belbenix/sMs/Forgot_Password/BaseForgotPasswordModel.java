package com.belbenix.sMs.Forgot_Password;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the forgot password reply.
 */
public class BaseForgotPasswordModel extends BaseServiceResponseModel {
}
