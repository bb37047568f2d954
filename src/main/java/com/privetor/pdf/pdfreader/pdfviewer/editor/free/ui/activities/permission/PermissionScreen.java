package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.permission;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads.StoragePermissions;
import app.binding.ActivityPermissionBinding;
import app.common.ActionHandler;
import app.encoding.Scopes;
import app.ui.base.BaseLocalizedActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

import kotlin.jvm.internal.Reflection;

// Asks for access to the device's files (all-files access from API 30, the storage permissions below), then opens Home.
public final class PermissionScreen extends BaseLocalizedActivity<ActivityPermissionBinding> {
    public static final int STORAGE_PERMISSION_REQUEST = 11;

    // The system's all-files access settings page; whatever the user chose there, the screen goes on to Home.
    public final ActivityResultLauncher<Intent> allFilesAccessLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onAccessAnswered());

    @Override
    public void initBeforeContent() {
    }

    @Override
    public ActivityPermissionBinding createBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().allowButton.setOnClickListener(this);
    }

    public StoragePermissions getStoragePermissions() {
        return (StoragePermissions) Scopes.of(this).get(null, new ActionHandler(5, this), Reflection.getOrCreateKotlinClass(StoragePermissions.class));
    }

    @Override
    public void onClick(View view) {
        if (view == null || view.getId() != R.id.allowButton) {
            return;
        }
        StoragePermissions storagePermissions = getStoragePermissions();
        if (storagePermissions.hasStoragePermission()) {
            onAccessAnswered();
            return;
        }
        // Coming back from the system's pages must not bring up the app-open ad
        getPreferences().setShouldShowAppOpen(false);
        if (Build.VERSION.SDK_INT >= 30) {
            getNavigator().requestAllFilesAccess(allFilesAccessLauncher);
        } else {
            storagePermissions.requestStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            onAccessAnswered();
        }
    }

    // The screen has been through: it is not shown again on API 30+, and Home opens.
    public void onAccessAnswered() {
        getPreferences().putBoolean("IS_PERMISSION_SCREEN_SHOWN_10", true);
        Intent intent = new Intent(this, HomeScreen.class);
        intent.putExtra("isPermissionFromHomeFirstTime", true);
        startActivity(intent);
        finish();
    }

    // Back leaves the app from here
    @Override
    public void initViews() {
        finish();
    }
}
