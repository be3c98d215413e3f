/*
 * Round-trips a session through the login content provider using the application's
 * ContentResolver. An insert carries a JSON loginInfo and two plain columns, and a query must
 * return the JSON's fields as columns of their own. An update of the mobile-data choice must then
 * reach both the application singleton and later queries. The insert has to come first, because
 * each query asserts that moveToFirst finds a row.
 */
package com.huawei.esight.mobile.base.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.constants.ProviderUris;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A child app in the same process shares the session through LoginContentProvider. */
@RunWith(RobolectricTestRunner.class)
public class LoginProviderTest {
    @Test
    public void givesBackWhatWasInsertedAndTakesTheMobileDataChoice() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse(ProviderUris.LOGIN_MODEL_URI);
        ContentValues session = new ContentValues();
        // The JSON key is usrName, but the assertion below reads it from the column userName, so a
        // plain copy of the keys would fail this test.
        session.put("loginInfo", "{\"usrName\":\"admin\",\"serverIp\":\"127.0.0.1\",\"value\":\"secret\"}");
        session.put("integratedId", "session-1");
        session.put("currentVersion", "V100R002");
        resolver.insert(uri, session);

        // A null projection, selection and sort order ask for every column of the provider's one
        // row.
        Cursor row = resolver.query(uri, null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("admin", row.getString(row.getColumnIndex("userName")));
        assertEquals("127.0.0.1", row.getString(row.getColumnIndex("serverIp")));
        assertEquals("session-1", row.getString(row.getColumnIndex("integratedId")));
        assertEquals("V100R002", row.getString(row.getColumnIndex("currentVersion")));

        ContentValues choice = new ContentValues();
        choice.put("userAllowMobileData", true);
        // Only userAllowMobileData is in the values, and selection and args are null, so nothing
        // else in the stored session should change.
        resolver.update(uri, choice, null, null);
        // The update is checked twice, here on the singleton and below through a second query.
        assertTrue(EsightApplication.getInstance().isUserAllowMobileData());
        row = resolver.query(uri, null, null, null, null);
        assertTrue(row.moveToFirst());
        // The boolean put into ContentValues comes back from the cursor as the string "true".
        assertEquals("true", row.getString(row.getColumnIndex("userAllowMobileData")));
    }
}
