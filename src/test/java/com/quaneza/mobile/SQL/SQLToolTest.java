/*
 * Checks SQLTool's key-value storage under Robolectric. A missing key reads as an empty string,
 * inserting an existing key replaces its value, and update and delete both report success and take
 * effect.
 */
package com.quaneza.mobile.SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLToolTest {

    @Test
    public void insertsReadsUpdatesAndDeletes() {
        SQLTool store = new SQLTool(RuntimeEnvironment.getApplication());
        assertEquals("", store.readData("lamp_state"));
        assertTrue(store.insertData("lamp_state", "0"));
        assertEquals("0", store.readData("lamp_state"));
        // A second insert for the same key still returns true, and the read sees the newer value.
        assertTrue(store.insertData("lamp_state", "1"));
        assertEquals("1", store.readData("lamp_state"));
        assertTrue(store.updateData("lamp_state", "2"));
        assertEquals("2", store.readData("lamp_state"));
        assertTrue(store.deleteData("lamp_state"));
        assertEquals("", store.readData("lamp_state"));
    }
}
