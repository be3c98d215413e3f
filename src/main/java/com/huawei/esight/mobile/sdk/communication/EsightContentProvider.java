/*
 * Serves one read-only operation through the query method, which reuses its arguments as a
 * request. The selection, the first projection entry and sortOrder parsed as an integer are passed
 * to RequestHelp.restService, and the returned string is wrapped in a one-row cursor with a single
 * "result" column. Every other operation returns 0 or null and changes nothing.
 */
package com.huawei.esight.mobile.sdk.communication;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;

/**
 * <p>
 * 功能：eSight 数据服务
 * </p>
 */
public class EsightContentProvider extends ContentProvider {

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {   
		return false;
	}

	/**
	 * 获取数据
	 * 
	 * @param uri
	 *            Uri
	 * 
	 * @param projection
	 *            projection
	 * 
	 * @param selection
	 *            selection
	 * 
	 * @param selectionArgs
	 *            selectionArgs
	 *
	 * @param sortOrder
	 *            sortOrder
	 * @return Cursor
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = null;
		// The method returns null unless projection is non-null and selection is non-empty. Only
		// projection[0] is used, so an empty projection array throws.
		if (projection != null) {
			if (!StringUtil.isEmpty(selection)) {
				// sortOrder must hold an integer string: Integer.parseInt throws
				// NumberFormatException for null or non-numeric text.
				String s = RequestHelp.restService(Integer.parseInt(sortOrder), selection, projection[0]);
				cursor = new MatrixCursor(new String[] { "result" });
				cursor.addRow(new String[] { s });
			}
		}

		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

}
