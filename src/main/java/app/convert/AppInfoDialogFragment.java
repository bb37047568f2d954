/*
 * Shows an app-info dialog with a settings button that opens the system application-details screen
 * for the package in the ResolveInfo returned by the host navigator's findDefaultPdfReader.
 * createBinding inflates the layout and requires every expected child view to exist. onViewCreated
 * wires the button to onClick. onClick resolves the package, builds the settings intent, hands it
 * to the host's docs launcher and then dismisses. The host screen reference is shared state that
 * must be assigned before a click can do more than dismiss, and onDestroy clears it.
 */
package app.convert;

import androidx.viewbinding.ViewBindings;

import app.binding.FragmentAppInfoBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.ui.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

public final class AppInfoDialogFragment extends BaseFragment<FragmentAppInfoBinding> {
    /**
     * Host activity reference, assigned from outside this class. When it is null, a settings click
     * only dismisses the dialog. onDestroy sets it back to null.
     */
    public HomeScreen homeScreen;

    @Override
    public final void onClick(final View view) {
        ActivityResultLauncher<Intent> resultLauncher;
        ResolveInfo findDefaultPdfReader;
        String packageName;
        // Only the settings button is handled; a null view or any other view does nothing, not
        // even dismiss.
        if (view != null && view.getId() == R.id.openSettings) {
            final HomeScreen homeScreen = this.homeScreen;
            // If no ResolveInfo is returned, the launch is skipped, but the dialog still dismisses
            // below.
            if (homeScreen != null && (findDefaultPdfReader = homeScreen.getNavigator().findDefaultPdfReader()) != null) {
                packageName = findDefaultPdfReader.activityInfo.packageName;
                // Kotlin's checkNotNull throws a NullPointerException if the resolved activity has
                // no package name; this happens outside the try blocks, so it escapes onClick.
                Intrinsics.checkNotNull(packageName);
                // Throws a NullPointerException naming "launcher" if the host's docsLauncher is
                // null.
                Intrinsics.checkNotNullParameter(resultLauncher = homeScreen.docsLauncher, "launcher");
                // Each SDK branch builds the same APPLICATION_DETAILS_SETTINGS intent; only the
                // exception handling around the launch differs.
                if (Build.VERSION.SDK_INT >= 31) {
                    // A second attempt is only made when reporting the first failure throws itself
                    try {
                        try {
                            final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // The data URI uses the package: scheme, e.g. a package name
                            // com.example.reader becomes package:com.example.reader, which tells
                            // the settings screen which app to show.
                            intent.setData(Uri.parse("package:" + packageName));//APPLICATION_DETAILS_SETTINGS
                            // Launching through the ActivityResultLauncher delivers any result to
                            // the callback registered with that launcher.
                            resultLauncher.launch(intent);
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            // A missing settings activity is only logged; the user sees no error
                            // and the dialog still closes.
                            activityNotFoundException.printStackTrace();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (ActivityNotFoundException exception) {
                        exception.printStackTrace();
                        try {
                            Intent intent1 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent1.setData(Uri.parse("package:" + packageName));
                            resultLauncher.launch(intent1);
                        } catch (ActivityNotFoundException exception2) {
                            exception2.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        try {
                            Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent2.setData(Uri.parse("package:" + packageName));
                            resultLauncher.launch(intent2);
                        } catch (ActivityNotFoundException exception2) {
                            exception2.printStackTrace();
                        } catch (Exception exception3) {
                            exception3.printStackTrace();
                        }
                    }

                } else if (Build.VERSION.SDK_INT >= 24) {
                    // API 24 to 30 makes a single attempt and logs any failure.
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + packageName));
                        resultLauncher.launch(intent);
                    } catch (ActivityNotFoundException activityNotFoundException2) {
                        activityNotFoundException2.printStackTrace();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } else {
                    // Below API 24 the same single attempt is made.
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + packageName));
                        resultLauncher.launch(intent);
                    } catch (ActivityNotFoundException activityNotFoundException2) {
                        activityNotFoundException2.printStackTrace();
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
            }
            // Reached on every settings-button click, whether or not an intent was launched or the
            // launch succeeded.
            dismissDialog();
        }
    }

    @Override
    public final void onDestroy() {
        // With the host reference dropped before the base teardown, any later click on this
        // instance can only dismiss.
        homeScreen = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding viewBinding = this.binding;
        // Throws a NullPointerException if the base class holds no binding at this point.
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentAppInfoBinding) viewBinding).openSettings.setOnClickListener(this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to parent; the parent only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_app_info, parent, false);
        // i always holds the ID being checked, so the failure message below names the first
        // missing view.
        int i = R.id.appIcon;
        // The icon, message and step texts must be present but are not kept; only the root and
        // openSettings go into the binding.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.appIcon)) != null) {
            i = R.id.crossImg;
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.crossImg)) != null) {
                i = R.id.msg;
                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.msg)) != null) {
                    i = R.id.msg2;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.msg2)) != null) {
                        i = R.id.openSettings;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.openSettings);
                        if (appCompatTextView != null) {
                            i = R.id.steps;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.steps)) != null) {
                                i = R.id.step2;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.step2)) != null) {
                                    i = R.id.step3;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.step3)) != null) {
                                        i = R.id.step4;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.step4)) != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with a different root type throws ClassCastException
                                            // here.
                                            return new FragmentAppInfoBinding((ConstraintLayout) inflate, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; e.g. if msg2 is missing, i still holds
        // R.id.msg2 and its resource name ends the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getTagName() {
        // Returns the fully qualified class name, so every instance of this fragment reports the
        // same tag.
        return AppInfoDialogFragment.class.getName();
    }
}
