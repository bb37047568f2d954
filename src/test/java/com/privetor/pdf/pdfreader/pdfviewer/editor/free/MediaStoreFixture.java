package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test fixture: the MediaStore provider (authority "media") that Robolectric lacks. It answers
 * MediaStore.Files queries with the documents under the emulated external storage, one row a file,
 * its MIME type taken from the extension as the media scanner does; a row is given when the
 * selection names its MIME type.
 */
public class MediaStoreFixture extends ContentProvider {
    private static final Map<String, String> TYPES = Map.of(
            "pdf", "application/pdf",
            "doc", "application/msword",
            "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls", "application/vnd.ms-excel",
            "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt", "application/vnd.ms-powerpoint",
            "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "txt", "text/plain");

    /**
     * Gives the app its external storage as a device would (a storage volume, and the all-files access
     * that StoragePermissions checks) and registers the provider; returns the storage root that it lists.
     */
    public static File register() {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(MediaStoreFixture.class, "media");
        return Environment.getExternalStorageDirectory();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        add(cursor, Environment.getExternalStorageDirectory(), selection == null ? "" : selection);
        return cursor;
    }

    private static void add(MatrixCursor cursor, File dir, String selection) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                add(cursor, file, selection);
                continue;
            }
            String name = file.getName();
            String mime = TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
            if (mime == null || !selection.contains("'" + mime + "'")) {
                continue;
            }
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                switch (cursor.getColumnName(i)) {
                    case "mime_type": row[i] = mime; break;
                    case "date_modified": row[i] = file.lastModified() / 1000; break;
                    case "_size": row[i] = file.length(); break;
                    case "_data": row[i] = file.getAbsolutePath(); break;
                    case "_display_name": row[i] = name; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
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
