package com.belbenix.sMs.api;

/**
 * The result of one service provider call. onSuccess gets the parsed reply body; onFailure gets
 * the parsed error model (or null) and the raw error body (or null on a transport failure).
 */
public interface APICallback {

    <T> void onSuccess(T serviceResponse);

    <T> void onFailure(T apiErrorModel, T extras);
}
