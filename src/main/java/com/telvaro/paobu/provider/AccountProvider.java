/*
 * Content provider with one authority and a single data URI. Every operation returns an empty
 * outcome: no cursor, no type, no inserted URI and zero affected rows.
 */
package com.telvaro.paobu.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * DATA_URI joins BASE_URI and DATA_PATH with a slash. BASE_URI is the content scheme plus the same
 * string as AUTHORITY, so the data URI points at this provider.
 */
public class AccountProvider extends ContentProvider {
    //基础路径
    public static final String BASE_URI = "content://com.telvaro.paobu.account.provide";
    //分路径
    public static final String DATA_PATH = "data";
    //授权
    public static final String AUTHORITY = "com.telvaro.paobu.account.provide";
    //完整uri
    public static final Uri DATA_URI = Uri.parse(BASE_URI + "/" + DATA_PATH);

    @Override
    public boolean onCreate() {
        // Returning false reports to the system that the provider did not load.
        return false;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Both delete and update report zero rows changed, whatever the selection.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
