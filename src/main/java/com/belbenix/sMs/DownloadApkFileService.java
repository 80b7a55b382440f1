/*
 * IntentService subclass whose onHandleIntent, run on the service's worker thread, ignores every
 * intent.
 */
package com.belbenix.sMs;

import android.app.IntentService;
import android.content.Intent;

public class DownloadApkFileService extends IntentService {
    public DownloadApkFileService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
