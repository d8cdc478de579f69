/*
 * A content provider that answers only call: it returns a Bundle whose EXTRA_STREAM is a file Uri
 * built from the path passed as the call's argument, so a scan request gets back a Uri for the
 * same file. Every other operation returns null or zero, and onCreate always reports success.
 */
package com.telravan.ksdr;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * The device's media provider, as far as the camera needs it: Android (R and later) hands an app of
 * target SDK 23 that gives the camera a file: output to MediaStore.scanFile first. AppHost installs it.
 */
public class MediaScanner extends ContentProvider {
    @Override
    public Bundle call(String method, String path, Bundle extras) {
        // The argument is wrapped in a Uri without checking that the file exists.
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        return out;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
