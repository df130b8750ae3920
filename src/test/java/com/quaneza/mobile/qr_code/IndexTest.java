/*
 * Drives the app from its launcher under Robolectric through Start's helpers. Launching opens
 * IndexLogin and seeds a row for each key, and the login button opens the IndexActivity menu,
 * whose buttons open each setup screen. The exit button or a double back finishes the menu, and it
 * asks for storage permissions only when they are missing. Opening it also records in the seller
 * settings whether server_url answers a POST.
 */
package com.quaneza.mobile.qr_code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SqlDBHelp;
import com.quaneza.mobile.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    /**
     * Listed in the order the menu requests them; the array comparison below depends on that
     * order.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static Activity openMenu() throws Exception {
        // No key is typed before the login button is clicked.
        return Start.click(Start.launch(), R.id.loginBtn);
    }

    @Test
    public void startOpensLoginAndSeedsBothKeys() throws Exception {
        assertTrue(Start.launch() instanceof IndexLogin);
        SQLiteDatabase db = new SqlDBHelp(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Counts rows of table acx whose acxKey matches, expecting exactly one row for each key
        // after one launch.
        for (String key : new String[]{"key_one", "key_two"})
            assertEquals(1, DatabaseUtils.queryNumEntries(db, "acx", "acxKey=?", new String[]{key}));
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        Activity menu = openMenu();
        assertTrue(menu instanceof IndexActivity);
        assertTrue(Start.click(menu, R.id.changeKeyBtn) instanceof ChangeQRCodeKeyActivity);
        assertTrue(Start.click(menu, R.id.clockSyncBtn) instanceof DeviceMainActivity);
        assertTrue(Start.click(menu, R.id.validTimeBtn) instanceof validTimeActivity);
        assertTrue(Start.click(menu, R.id.lampStateBtn) instanceof LampStateActivity);
        assertTrue(Start.click(menu, R.id.changeBLEKeyBtn) instanceof ChangeBluetoothKeyLogin);
        assertTrue(Start.click(menu, R.id.cardBtn) instanceof LimitCard);
    }

    @Test
    public void exitButtonAndBackTwiceEndTheApp() throws Exception {
        Activity menu = openMenu();
        menu.findViewById(R.id.btnExit).performClick();
        assertTrue(menu.isFinishing());

        menu = openMenu();
        // The same down event is dispatched twice: the first shows the exit message and leaves the
        // menu open, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        menu.dispatchKeyEvent(back);
        assertEquals(menu.getString(R.string.message_exit_program), ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        menu.dispatchKeyEvent(back);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuAsksForStoragePermissionsOnlyWhenNotGranted() throws Exception {
        Activity menu = openMenu();
        PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Request code 1 with both permissions denied must produce the fixed failure toast.
        menu.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("获取读写权限失败，无法保存文件，请手动开启", ShadowToast.getTextOfLatestToast());

        // Once the permissions are granted, a freshly opened menu makes no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertNull(shadowOf(openMenu()).getLastRequestedPermission());
    }

    @Test
    public void menuRecordsWhetherTheSellerServerAnswers() throws Exception {
        SharedPreferences settings = RuntimeEnvironment.getApplication()
                .getSharedPreferences("SELLER_SETTING_INFO", Context.MODE_PRIVATE);
        try (MockWebServer server = new MockWebServer()) {
            // MockWebServer serves queued responses in order: an empty 200 reply, then a 500 one.
            server.enqueue(new MockResponse());
            server.enqueue(new MockResponse().setResponseCode(500));
            settings.edit().putString("server_url", server.url("/").toString()).commit();
            // The 200 reply counts as successful, so the first call records true; the second call
            // meets the 500 and records false.
            assertEquals(Boolean.TRUE, checkedCertificate(settings));
            assertEquals("POST", server.takeRequest().getMethod());
            assertEquals(Boolean.FALSE, checkedCertificate(settings));
            server.shutdown();
            // With the server shut down the POST throws, and that is also recorded as false.
            assertEquals(Boolean.FALSE, checkedCertificate(settings));
        }
    }

    /** Opens the menu and waits for its certificate check; null when it records nothing. */
    private static Boolean checkedCertificate(SharedPreferences settings) throws Exception {
        // Removed first so that a value left by an earlier call cannot pass for this call's
        // result.
        settings.edit().remove("https_cer").commit();
        openMenu();
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds in all, so a value written
        // after openMenu returns is still seen.
        for (int i = 0; i < 200 && !settings.contains("https_cer"); i++)
            Thread.sleep(50);
        return settings.contains("https_cer") ? settings.getBoolean("https_cer", false) : null;
    }
}
