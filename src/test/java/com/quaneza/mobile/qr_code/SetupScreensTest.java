/*
 * Exercises each setup screen opened from the menu, reading the same SQLTool store that the
 * screens write. Back finishes every screen, the key screens demand the current key, and the other
 * screens refuse bad input with a toast and show their saved value when reopened.
 */
package com.quaneza.mobile.qr_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SQLTool;
import com.quaneza.mobile.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {

    private Activity menu;
    private SQLTool store;

    /**
     * Runs before each test, so every test starts from a newly launched login screen and a new
     * menu.
     */
    @Before
    public void openMenu() throws Exception {
        menu = Start.click(Start.launch(), R.id.loginBtn);
        store = new SQLTool(menu);
    }

    @Test
    public void cancelClosesEachScreen() throws Exception {
        // Each of the six menu buttons opens a screen with a backBtn that finishes it.
        for (int button : new int[]{R.id.changeKeyBtn, R.id.clockSyncBtn, R.id.validTimeBtn,
                R.id.lampStateBtn, R.id.changeBLEKeyBtn, R.id.cardBtn}) {
            Activity screen = Start.click(menu, button);
            screen.findViewById(R.id.backBtn).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void keyScreensChangeTheirOwnKeyAfterTheCurrentOne() throws Exception {
        // After the Bluetooth key changes, launching again must keep it, and the first key is
        // still empty, so each screen writes only its own key.
        changeKey(R.id.changeBLEKeyBtn, SQLTool.key_two);
        Start.launch();
        assertEquals("1234", store.readData(SQLTool.key_two));
        changeKey(R.id.changeKeyBtn, SQLTool.key_one);
    }

    private void changeKey(int menuButton, String key) throws Exception {
        Activity screen = Start.click(menu, menuButton);
        // A wrong current key is refused even though a new key is given.
        type(screen, R.id.oldKeyET, "wrong");
        type(screen, R.id.newKey, "1234");
        confirm(screen, R.id.confirmBtn, R.string.inputOldKey);
        // The current key reads as empty here, so an empty old-key field passes and only the empty
        // new key is refused.
        type(screen, R.id.oldKeyET, "");
        type(screen, R.id.newKey, "");
        confirm(screen, R.id.confirmBtn, R.string.inputNewKey);
        assertEquals("", store.readData(key));
        type(screen, R.id.newKey, "1234");
        confirm(screen, R.id.confirmBtn, R.string.ok);
        assertEquals("1234", store.readData(key));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clockSyncShowsTheTimeAndKeepsTheChoice() throws Exception {
        Activity screen = Start.click(menu, R.id.clockSyncBtn);
        // Parsed with the screen's own pattern; allowing anything within a minute of now covers
        // the time the test takes.
        long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .parse(text(screen, R.id.txtqr_code_Time)).getTime();
        assertTrue(Math.abs(shown - System.currentTimeMillis()) < 60000);
        CheckBox sync = screen.findViewById(R.id.checkBox_sync);
        // An unset time_sync means unchecked, and the label follows the box when it changes.
        assertEquals(screen.getString(R.string.disableTimeSYNC), sync.getText().toString());
        sync.setChecked(true);
        assertEquals(screen.getString(R.string.allowedTimeSYNC), sync.getText().toString());
        confirm(screen, R.id.confirmBtn, R.string.ok);
        assertEquals("1", store.readData("time_sync"));
        // A newly opened screen reads the saved "1" and starts checked.
        assertTrue(((CheckBox) Start.click(menu, R.id.clockSyncBtn).findViewById(R.id.checkBox_sync)).isChecked());
    }

    @Test
    public void validTimeKeepsOnlyOneTo255Minutes() throws Exception {
        Activity screen = Start.click(menu, R.id.validTimeBtn);
        // Empty text, 0 and 256 are each out of range and save nothing; 255, the upper bound, is
        // accepted.
        for (String wrong : new String[]{"", "0", "256"}) {
            type(screen, R.id.validET, wrong);
            confirm(screen, R.id.confirmBtn, R.string.validTime_outOfRange);
        }
        assertEquals("", store.readData("valid_time"));
        type(screen, R.id.validET, "255");
        confirm(screen, R.id.confirmBtn, R.string.ok);
        assertEquals("255", store.readData("valid_time"));
        assertEquals("255", text(Start.click(menu, R.id.validTimeBtn), R.id.validET));
    }

    @Test
    public void lampStateKeepsTheChosenState() throws Exception {
        Activity screen = Start.click(menu, R.id.lampStateBtn);
        Spinner lamp = screen.findViewById(R.id.settingType_lamp);
        // The third entry is the read-card state; its position, 2, is what gets saved.
        assertEquals(screen.getString(R.string.open_led_readCard), lamp.getItemAtPosition(2));
        lamp.setSelection(2);
        confirm(screen, R.id.confirm_lamp, R.string.ok);
        lamp = Start.click(menu, R.id.lampStateBtn).findViewById(R.id.settingType_lamp);
        assertEquals(2, lamp.getSelectedItemPosition());
    }

    @Test
    public void limitCardKeepsACountOnlyWhenLimited() throws Exception {
        Activity screen = Start.click(menu, R.id.cardBtn);
        ((Spinner) screen.findViewById(R.id.validType)).setSelection(1);
        // With limited chosen, an empty field and 0 both give no_data and leave nothing saved.
        for (String wrong : new String[]{"", "0"}) {
            type(screen, R.id.validET, wrong);
            confirm(screen, R.id.confirmBtn, R.string.no_data);
        }
        assertEquals("", store.readData("limit_card"));
        type(screen, R.id.validET, "12");
        confirm(screen, R.id.confirmBtn, R.string.ok);
        assertEquals("12", store.readData("limit_card"));

        screen = Start.click(menu, R.id.cardBtn);
        Spinner limit = screen.findViewById(R.id.validType);
        assertEquals(1, limit.getSelectedItemPosition());
        assertEquals("12", text(screen, R.id.validET));
        // Switching back to unlimited saves "0" even though the field still shows 12.
        limit.setSelection(0);
        confirm(screen, R.id.confirmBtn, R.string.ok);
        assertEquals("0", store.readData("limit_card"));
    }

    /**
     * Sets the text directly, without key events; the screens under test read these fields only
     * when confirm is clicked.
     */
    private static void type(Activity screen, int fieldId, String text) {
        ((TextView) screen.findViewById(fieldId)).setText(text);
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    private static void confirm(Activity screen, int buttonId, int toastId) {
        screen.findViewById(buttonId).performClick();
        assertEquals(screen.getString(toastId), ShadowToast.getTextOfLatestToast());
    }
}
