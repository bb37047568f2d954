/*
 * Presents a sheet whose open button checks whether this app's own package can view PDF content,
 * using the home screen the caller stored in homeScreen. createBinding checks each required view
 * before it builds the binding, and onViewCreated wires the button. onClick does the work: either
 * the home screen's app info sheet takes over, or it queries the package manager and, when this
 * app is among the PDF handlers, launches a view intent for a cached file through the home
 * screen's launcher. It then records a preference key and closes. onDestroy drops the home screen
 * reference.
 */
package app.convert;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.encoding.ViewBindings;

import bindings.DefaultReaderSheetBinding;

import app.ads.ActivityNavigator;

import androidx.activity.result.ActivityResultLauncher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

import java.io.File;
import java.util.List;

import base.BaseFragment;

import views.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultReaderSheet extends BaseFragment<DefaultReaderSheetBinding> {
    /**
     * Set by the prompt sheet before this sheet is shown; without it onClick only dismisses.
     */
    public HomeScreen homeScreen;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_default_reader_sheet, viewGroup, false);
        // Same pattern as the prompt sheet: missingId follows the view being looked up, so the
        // thrown message names the first required child that is absent.
        int missingId = R.id.ivBg;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBg) != null) {
            missingId = R.id.fileIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.fileIcon) != null) {
                missingId = R.id.llOne;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llOne) != null) {
                    missingId = R.id.llTwo;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llTwo) != null) {
                        missingId = R.id.openButton;
                        AppCompatTextView openButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.openButton);
                        if (openButton != null) {
                            missingId = R.id.tvOne;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvOne) != null) {
                                missingId = R.id.tvOneDescription;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvOneDescription) != null) {
                                    missingId = R.id.tvTitle;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                        missingId = R.id.tvTwo;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTwo) != null) {
                                            missingId = R.id.tvTwoDescription;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTwoDescription) != null) {
                                                // Only the root and openButton are kept; the other
                                                // nine views are presence checks only.
                                                return new DefaultReaderSheetBinding((ConstraintLayout) view, openButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((DefaultReaderSheetBinding) currentBinding).openButton.setOnClickListener(this);

    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.openButton) {
                HomeScreen homeScreen2 = this.homeScreen;
                // When the home screen reports that it showed its app info sheet, this sheet just
                // closes and skips all the intent work below.
                if (homeScreen2 != null && homeScreen2.showAppInfoSheet()) {
                    dismissSheet();
                    return;
                }
                if (homeScreen2 != null) {
                    ActivityNavigator navigator = homeScreen2.getNavigator();
                    // The navigator's activity supplies the package manager, cache directory and
                    // package name used below.
                    Context context = navigator.activity;
                    ActivityResultLauncher themeLauncher = homeScreen2.themeLauncher;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // This URI is used only for the handler query; the launched intent uses the
                    // FileProvider URI built further down.
                    intent.setDataAndType(Uri.parse("content://test/file.pdf"), "application/pdf");
                    try {
                        // Flags 0 adds no match filtering; the result lists the activities that
                        // match a default-category PDF view intent.
                        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 0);
                        // The file is placed in the cache so FileProvider can give a content URI
                        // for it; createNewFile leaves an existing file in place and returns
                        // false.
                        File file = new File(context.getCacheDir(), "dummy.pdf");
                        file.createNewFile();
                        // The authority is the package name plus ".providers". getUriForFile
                        // throws if no provider matches it, and the generic catch below takes that
                        // case.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".providers", file);
                        if (!handlers.isEmpty()) {
                            String myPkg = context.getPackageName();
                            // first handler that belongs to this app
                            ResolveInfo filteredHandler = null;
                            // The loop stops at the first handler whose package equals this app's.
                            // If none matches, nothing is launched.
                            for (ResolveInfo handler : handlers) {
                                if (Intrinsics.areEqual(handler.activityInfo.packageName, myPkg)) {
                                    filteredHandler = handler;
                                    break;
                                }
                            }
                            if (filteredHandler != null) {
                                boolean isDefaultReader = true;
                                Intent fileOpenerIntent = new Intent(Intent.ACTION_VIEW);
                                fileOpenerIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                fileOpenerIntent.setDataAndType(uriForFile, "application/pdf");
                                // The value is fixed at true, so a receiver can tell this launch
                                // apart from view intents that lack the isDefaultReader extra.
                                fileOpenerIntent.putExtra("isDefaultReader", isDefaultReader);

                                // The launcher is taken from the home screen, so any result
                                // handling for this launch lives there and not in this sheet.
                                themeLauncher.launch(fileOpenerIntent);
                            }
                        }
                        // Written whether or not a handler was found, but skipped when anything
                        // above throws.
                        navigator.preferenceAdapter.putString("DEFAULT_READER_SHEET_SHOWN", "");
                    } catch (ActivityNotFoundException e10) {
                        // Failures are only printed; the sheet still closes below.
                        e10.printStackTrace();
                    } catch (Exception e11) {
                        e11.printStackTrace();
                    }
                }
                dismissSheet();
            }
        }
    }

    @Override
    public final String getScreenTag() {
        String name = DefaultReaderSheet.class.getName();
        return name;
    }

    @Override
    public final void onDestroy() {
        this.homeScreen = null;
        super.onDestroy();
    }
}
