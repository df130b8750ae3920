package com.quaneza.mobile.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Checks that the seller's server, stored under server_url, answers a POST over a trusted
 * connection, and records the outcome as https_cer in the same settings.
 */
public class DownloadUtil {
    private static final String TAG = "DownloadUtil";
    private static final DownloadUtil downloadUtil = new DownloadUtil();
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static DownloadUtil get() {
        return downloadUtil;
    }

    public void sendPost_okhttp(Context context, SharedPreferences sharePreferences) {
        // A missing or empty server_url skips the check and leaves any earlier https_cer as it
        // was.
        String url = sharePreferences.getString("server_url", "");
        if (url.length() < 1)
            return;
        boolean trusted;
        // execute() blocks until the server answers or the call fails; try-with-resources closes
        // the response.
        try (Response response = okHttpClient.newCall(new Request.Builder().url(url)
                .post(RequestBody.create(new byte[0])).build()).execute()) {
            // Only a 2xx answer counts as trusted, so a 500 records false.
            trusted = response.isSuccessful();
        } catch (Exception e) {
            // Any failure, such as a refused TLS handshake or an unreachable host, records false.
            Log.v(TAG, "https check failed - " + e);
            trusted = false;
        }
        // commit() writes before returning, so a reader polling these settings sees the result at
        // once.
        sharePreferences.edit().putBoolean("https_cer", trusted).commit();
    }
}
