/*
 * Starts the SDK while the app process creates its content providers: onCreate passes the
 * provider's context to SdkBootstrap.init. Every data operation is a no-op that returns 0 or null,
 * so the provider serves no content.
 */
package com.obdaza.tpms_sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import unnamed.SdkBootstrap;

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // The system attaches the context before calling onCreate, so getContext is usable here.
        Context context = this.getContext();
        SdkBootstrap.init(context);
        return false;
    }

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
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
