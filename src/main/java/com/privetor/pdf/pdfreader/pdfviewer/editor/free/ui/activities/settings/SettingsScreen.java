package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.settings;

import loaders.LoadOfficeFallbackTask;

import contracts.StartActivityForResult;

import app.encoding.ViewBindings;
import app.encoding.Lazies;

import databinding.SelectionAdapter;

import adapter.ReportRecentFileState;

import app.ads.DialogManager;
import app.ads.ActivityNavigator;
import app.ads.LanguageCodes;
import app.ads.ActionDismissListener;
import app.ads.RatingChangeListener;
import ads.ImageHost;

import app.ui.base.BaseLocalizedActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.subscriptions.SubscriptionScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import preferences.LazyInitializer;

import callbacks.InputCallback;
import callbacks.LinkOpenCallback;
import callbacks.ScreenAction;
import callbacks.ScreenSupplier;

import lazy.LazyValue;
import lazy.LazyMode;

import viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import checks.OrientationSettings;

import compat.ColorResources;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class SettingsScreen extends BaseLocalizedActivity {
    public static final int INITIAL_VALUE = 0;
    public boolean actionInProgress;
    public boolean isAppSubscribed;
    public final Object settingsPresenter = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(5, this, new ScreenAction(this, 0)));
    public final Object dialogController = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(6, this, new ScreenAction(this, 1)));
    public final Object appInfoProvider = Lazies.lazy(LazyMode.SYNCHRONIZED, new ScreenSupplier(this, 0));
    public final Object firebaseAnalytics = Lazies.lazy(LazyMode.SYNCHRONIZED, new ScreenSupplier(this, 1));
    public final ActivityResultLauncher subscriptionLauncher = (ActivityResultLauncher) this.registerForActivityResult(new StartActivityForResult(6), new LoadOfficeFallbackTask(18, this));

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558438, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported.
        int i = 2131361947;
        ConstraintLayout feedbackButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361947);
        if (feedbackButton != null) {
            i = 2131361948;
            ConstraintLayout fileManagerButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361948);
            if (fileManagerButton != null) {
                i = 2131361953;
                ConstraintLayout languageButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361953);
                if (languageButton != null) {
                    i = 2131361966;
                    ConstraintLayout privacyPolicyButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361966);
                    if (privacyPolicyButton != null) {
                        i = 2131361967;
                        ConstraintLayout rateButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361967);
                        if (rateButton != null) {
                            i = 2131361968;
                            ConstraintLayout removeAdsButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361968);
                            if (removeAdsButton != null) {
                                i = 2131361972;
                                ConstraintLayout shareButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361972);
                                if (shareButton != null) {
                                    i = 2131361973;
                                    ConstraintLayout secondaryButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361973);
                                    if (secondaryButton != null) {
                                        i = 2131361975;
                                        ConstraintLayout termsButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361975);
                                        if (termsButton != null) {
                                            i = 2131361977;
                                            ConstraintLayout themeButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361977);
                                            if (themeButton != null) {
                                                i = 2131361979;
                                                ConstraintLayout versionUpdateButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361979);
                                                if (versionUpdateButton != null) {
                                                    i = 2131361980;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361980) != null) {
                                                        i = 2131361981;
                                                        ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361981);
                                                        if (buttonLayout != null) {
                                                            i = 2131362156;
                                                            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362156);
                                                            if (backButton != null) {
                                                                i = 2131362164;
                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362164) != null) {
                                                                    i = 2131362172;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362172) != null) {
                                                                        i = 2131362173;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362173) != null) {
                                                                            i = 2131362181;
                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362181) != null) {
                                                                                i = 2131362203;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362203) != null) {
                                                                                    i = 2131362205;
                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362205) != null) {
                                                                                        i = 2131362216;
                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362216) != null) {
                                                                                            i = 2131362219;
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362219) != null) {
                                                                                                i = 2131362222;
                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362222) != null) {
                                                                                                    i = 2131362223;
                                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362223) != null) {
                                                                                                        i = 2131362228;
                                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362228) != null) {
                                                                                                            i = 2131362229;
                                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362229) != null) {
                                                                                                                i = 2131362231;
                                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362231) != null) {
                                                                                                                    i = 2131362297;
                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362297) != null) {
                                                                                                                        i = 2131362305;
                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362305) != null) {
                                                                                                                            i = 2131362735;
                                                                                                                            if ((SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362735) != null) {
                                                                                                                                i = 2131362736;
                                                                                                                                if ((SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362736) != null) {
                                                                                                                                    i = 2131362856;
                                                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362856) != null) {
                                                                                                                                        i = 2131362878;
                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362878) != null) {
                                                                                                                                            i = 2131362879;
                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362879) != null) {
                                                                                                                                                i = 2131362908;
                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362908) != null) {
                                                                                                                                                    i = 2131362909;
                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362909) != null) {
                                                                                                                                                        i = 2131362910;
                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362910) != null) {
                                                                                                                                                            i = 2131362913;
                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362913) != null) {
                                                                                                                                                                i = 2131362926;
                                                                                                                                                                AppCompatTextView languageText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362926);
                                                                                                                                                                if (languageText != null) {
                                                                                                                                                                    i = 2131362927;
                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362927) != null) {
                                                                                                                                                                        i = 2131362937;
                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362937) != null) {
                                                                                                                                                                            i = 2131362938;
                                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362938) != null) {
                                                                                                                                                                                i = 2131362963;
                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362963) != null) {
                                                                                                                                                                                    i = 2131362965;
                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362965) != null) {
                                                                                                                                                                                        i = 2131362966;
                                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362966) != null) {
                                                                                                                                                                                            i = 2131362976;
                                                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362976) != null) {
                                                                                                                                                                                                i = 2131362977;
                                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362977) != null) {
                                                                                                                                                                                                    i = 2131362979;
                                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362979) != null) {
                                                                                                                                                                                                        i = 2131362980;
                                                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362980) != null) {
                                                                                                                                                                                                            i = 2131362998;
                                                                                                                                                                                                            AppCompatTextView themeText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362998);
                                                                                                                                                                                                            if (themeText != null) {
                                                                                                                                                                                                                i = 2131362999;
                                                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362999) != null) {
                                                                                                                                                                                                                    i = 2131363010;
                                                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363010) != null) {
                                                                                                                                                                                                                        i = 2131363011;
                                                                                                                                                                                                                        AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363011);
                                                                                                                                                                                                                        if (versionText != null) {
                                                                                                                                                                                                                            i = 2131363012;
                                                                                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363012) != null) {
                                                                                                                                                                                                                                i = 2131363013;
                                                                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363013) != null) {
                                                                                                                                                                                                                                    i = 2131363035;
                                                                                                                                                                                                                                    View v = ViewBindings.findChildViewById(inflate, 2131363035);
                                                                                                                                                                                                                                    if (v != null) {
                                                                                                                                                                                                                                        i = 2131363037;
                                                                                                                                                                                                                                        View v2 = ViewBindings.findChildViewById(inflate, 2131363037);
                                                                                                                                                                                                                                        if (v2 != null) {
                                                                                                                                                                                                                                            i = 2131363039;
                                                                                                                                                                                                                                            View v3 = ViewBindings.findChildViewById(inflate, 2131363039);
                                                                                                                                                                                                                                            if (v3 != null) {
                                                                                                                                                                                                                                                i = 2131363040;
                                                                                                                                                                                                                                                View v4 = ViewBindings.findChildViewById(inflate, 2131363040);
                                                                                                                                                                                                                                                if (v4 != null) {
                                                                                                                                                                                                                                                    return new SelectionAdapter((ConstraintLayout) inflate, feedbackButton, fileManagerButton, languageButton, privacyPolicyButton, rateButton, removeAdsButton, shareButton, secondaryButton, termsButton, themeButton, versionUpdateButton, buttonLayout, backButton, languageText, themeText, versionText, v, v2, v3, v4);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        getFirebaseAnalytics().a(null, "SETTINGS_BACK");
        finish();
    }

    @Override
    public final void initBeforeContent() {
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return (FirebaseAnalytics)((LazyValue) (this.firebaseAnalytics)).getValue();
    }

    public final ActivityNavigator getSettingsPresenter() {
        return (ActivityNavigator)((LazyValue) (this.settingsPresenter)).getValue();
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case 2131361948:
                    this.getFirebaseAnalytics().a(null, "SETTINGS_FILE_MANGER");
                    this.getPreferences().setShouldShowAppOpen(false);

                    Intent intent = new Intent();
                    intent.putExtra("isFileManger", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 2131361953: {
                    this.getFirebaseAnalytics().a(null, "SETTINGS_LANGUAGE");
                    DialogManager dialogManager = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    InputCallback callback = new InputCallback(this);
                    Activity activity = dialogManager.activity;
                    View dialogView = activity.getLayoutInflater().inflate(2131558488, null);
                    AlertDialog dialog = new AlertDialog.Builder(activity, 2132017452).setView(dialogView).setCancelable(true).create();
                    AppCompatTextView applyButton = (AppCompatTextView) dialogView.findViewById(2131361912);
                    OrientationSettings selected = new OrientationSettings();
                    String languageCode = dialogManager.preferences.getString("LANGUAGE_CODE", "en");
                    selected.value = LanguageCodes.getLanguageIndex(languageCode);
                    LinearLayout[] layouts = {(LinearLayout) dialogView.findViewById(2131362271),
                            (LinearLayout) dialogView.findViewById(2131362254),
                            (LinearLayout) dialogView.findViewById(2131362300),
                            (LinearLayout) dialogView.findViewById(2131362292),
                            (LinearLayout) dialogView.findViewById(2131362273),
                            (LinearLayout) dialogView.findViewById(2131362272),
                            (LinearLayout) dialogView.findViewById(2131362277),
                            (LinearLayout) dialogView.findViewById(2131362275),
                            (LinearLayout) dialogView.findViewById(2131362276),
                            (LinearLayout) dialogView.findViewById(2131362295),
                            (LinearLayout) dialogView.findViewById(2131362280),
                            (LinearLayout) dialogView.findViewById(2131362264),
                            (LinearLayout) dialogView.findViewById(2131362288),
                            (LinearLayout) dialogView.findViewById(2131362308),
                            (LinearLayout) dialogView.findViewById(2131362291),
                            (LinearLayout) dialogView.findViewById(2131362279),
                            (LinearLayout) dialogView.findViewById(2131362261),
                            (LinearLayout) dialogView.findViewById(2131362269),
                            (LinearLayout) dialogView.findViewById(2131362310),
                            (LinearLayout) dialogView.findViewById(2131362257),
                            (LinearLayout) dialogView.findViewById(2131362303),
                            (LinearLayout) dialogView.findViewById(2131362304),
                            (LinearLayout) dialogView.findViewById(2131362311),
                            (LinearLayout) dialogView.findViewById(2131362256)};
                    RadioButton[] buttons = {(RadioButton) dialogView.findViewById(2131362669),
                            (RadioButton) dialogView.findViewById(2131362660),
                            (RadioButton) dialogView.findViewById(2131362686),
                            (RadioButton) dialogView.findViewById(2131362683),
                            (RadioButton) dialogView.findViewById(2131362671),
                            (RadioButton) dialogView.findViewById(2131362670),
                            (RadioButton) dialogView.findViewById(2131362674),
                            (RadioButton) dialogView.findViewById(2131362672),
                            (RadioButton) dialogView.findViewById(2131362673),
                            (RadioButton) dialogView.findViewById(2131362684),
                            (RadioButton) dialogView.findViewById(2131362676),
                            (RadioButton) dialogView.findViewById(2131362665),
                            (RadioButton) dialogView.findViewById(2131362681),
                            (RadioButton) dialogView.findViewById(2131362691),
                            (RadioButton) dialogView.findViewById(2131362682),
                            (RadioButton) dialogView.findViewById(2131362675),
                            (RadioButton) dialogView.findViewById(2131362664),
                            (RadioButton) dialogView.findViewById(2131362668),
                            (RadioButton) dialogView.findViewById(2131362693),
                            (RadioButton) dialogView.findViewById(2131362663),
                            (RadioButton) dialogView.findViewById(2131362688),
                            (RadioButton) dialogView.findViewById(2131362689),
                            (RadioButton) dialogView.findViewById(2131362694),
                            (RadioButton) dialogView.findViewById(2131362662)};
                    AppCompatTextView[] labels = {(AppCompatTextView) dialogView.findViewById(2131362906),
                            (AppCompatTextView) dialogView.findViewById(2131362882),
                            (AppCompatTextView) dialogView.findViewById(2131362981),
                            (AppCompatTextView) dialogView.findViewById(2131362960),
                            (AppCompatTextView) dialogView.findViewById(2131362917),
                            (AppCompatTextView) dialogView.findViewById(2131362916),
                            (AppCompatTextView) dialogView.findViewById(2131362923),
                            (AppCompatTextView) dialogView.findViewById(2131362920),
                            (AppCompatTextView) dialogView.findViewById(2131362922),
                            (AppCompatTextView) dialogView.findViewById(2131362970),
                            (AppCompatTextView) dialogView.findViewById(2131362925),
                            (AppCompatTextView) dialogView.findViewById(2131362896),
                            (AppCompatTextView) dialogView.findViewById(2131362958),
                            (AppCompatTextView) dialogView.findViewById(2131363005),
                            (AppCompatTextView) dialogView.findViewById(2131362959),
                            (AppCompatTextView) dialogView.findViewById(2131362924),
                            (AppCompatTextView) dialogView.findViewById(2131362888),
                            (AppCompatTextView) dialogView.findViewById(2131362905),
                            (AppCompatTextView) dialogView.findViewById(2131363009),
                            (AppCompatTextView) dialogView.findViewById(2131362886),
                            (AppCompatTextView) dialogView.findViewById(2131362995),
                            (AppCompatTextView) dialogView.findViewById(2131362997),
                            (AppCompatTextView) dialogView.findViewById(2131363014),
                            (AppCompatTextView) dialogView.findViewById(2131362885)};
                    dialog.show();
                    DialogManager.updateLanguageSelection(buttons, labels, dialogManager, selected.value);
                    ImageHost listener = new ImageHost(dialog, dialogManager, selected, callback, buttons, labels);
                    applyButton.setOnClickListener(listener);
                    for (int index = 0; index < 24; index++) {
                        layouts[index].setOnClickListener(listener);
                    }
                    dialog.setOnDismissListener(new ActionDismissListener(callback, 7));
                    break;
                }
                case 2131361966:
                    this.getFirebaseAnalytics().a(null, "SETTINGS_POLICY");
                    this.getPreferences().setShouldShowAppOpen(false);
                    this.getSettingsPresenter().openUrl("https://legal.example/policy", new LinkOpenCallback(this, view, 1));
                    break;
                case 2131361967: {
                    this.getFirebaseAnalytics().a(null, "SETTINGS_RATE");
                    DialogManager dialogManager2 = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    InputCallback callback = new InputCallback(this);
                    Activity activity = dialogManager2.activity;
                    View dialogView = activity.getLayoutInflater().inflate(2131558625, null);
                    Dialog dialog = new AlertDialog.Builder(activity, 2132017452).setView(dialogView).setCancelable(true).create();
                    MaterialRatingBar ratingBar = (MaterialRatingBar) dialogView.findViewById(2131362658);
                    AppCompatTextView submitButton = (AppCompatTextView) dialogView.findViewById(2131361913);
                    ColorStateList colors = ColorResources.getColorStateList(activity, 2131099687);
                    ColorStateList otherColors = ColorResources.getColorStateList(activity, 2131099775);
                    dialog.show();
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(ratingBar, submitButton, dialogManager2, colors, otherColors));
                    submitButton.setOnClickListener(new ReportRecentFileState(3, ratingBar, dialog, callback));
                    dialog.setOnDismissListener(new ActionDismissListener(callback, 4));
                    break;
                }
                case 2131361972: {
                    this.getFirebaseAnalytics().a(null, "SETTINGS_SHARE");
                    if (this.actionInProgress) {
                        return;
                    }

                    this.actionInProgress = true;
                    this.getPreferences().setShouldShowAppOpen(false);
                    ActivityNavigator navigator = this.getSettingsPresenter();
                    try {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", "Check out this amazing app: ");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", "Share App");
                        navigator.activity.startActivity(Intent.createChooser(shareIntent, "Share App"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 2131361975:
                    this.getFirebaseAnalytics().a(null, "SETTINGS_TERMS");
                    this.getPreferences().setShouldShowAppOpen(false);
                    this.getSettingsPresenter().openUrl("https://legal.example/termsofuse", new LinkOpenCallback(this, view, 0));
                    break;
                case 2131361979:
                    this.getFirebaseAnalytics().a(null, "SETTINGS_NEW_VERSION");
                    this.getPreferences().setShouldShowAppOpen(false);
                    break;
                case 2131361968: {
                    this.getFirebaseAnalytics().a(null, "SETTINGS_REMOVE_ADS");
                    if (this.actionInProgress) {
                        return;
                    }

                    this.actionInProgress = true;
                    Activity activity = this.getSettingsPresenter().activity;
                    Intent subscriptionIntent = new Intent(activity, SubscriptionScreen.class);
                    ActivityResultLauncher launcher = this.subscriptionLauncher;
                    if (launcher != null) {
                        launcher.launch(subscriptionIntent);
                    } else {
                        subscriptionIntent.putExtra("isAfterSplash", true);
                        activity.startActivity(subscriptionIntent);
                    }
                    break;
                }
                case 2131361947:
                    this.getFirebaseAnalytics().a(null, "SETTINGS_FEEDBACK");
                    DialogManager dialogManager3 = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    dialogManager3.showTextInputDialog(new InputCallback(this));
                    break;
                case 2131361977: {
                    this.getFirebaseAnalytics().a(null, "SETTINGS_THEME");
                    DialogManager dialogManager4 = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    InputCallback callback = new InputCallback(this);
                    Activity activity = dialogManager4.activity;
                    View dialogView = activity.getLayoutInflater().inflate(2131558642, null);
                    AlertDialog dialog = new AlertDialog.Builder(activity, 2132017452).setView(dialogView).setCancelable(true).create();
                    AppCompatTextView applyButton = (AppCompatTextView) dialogView.findViewById(2131361912);
                    boolean supportsSystemTheme = Build.VERSION.SDK_INT >= 29;
                    String savedTheme = dialogManager4.preferences.getString("THEME_MODE", supportsSystemTheme ? "DEFAULT" : "LIGHT");
                    OrientationSettings selected = new OrientationSettings();
                    // 0 = system default, 1 = light, 2 = dark
                    int themeIndex;
                    if (savedTheme.equals("LIGHT")) {
                        themeIndex = 1;
                    } else if (savedTheme.equals("DARK")) {
                        themeIndex = 2;
                    } else {
                        themeIndex = 0;
                    }
                    selected.value = themeIndex;
                    LinearLayout[] layouts = {(LinearLayout) dialogView.findViewById(2131362302),
                            (LinearLayout) dialogView.findViewById(2131362282),
                            (LinearLayout) dialogView.findViewById(2131362265)};
                    RadioButton[] buttons = {(RadioButton) dialogView.findViewById(2131362687),
                            (RadioButton) dialogView.findViewById(2131362678),
                            (RadioButton) dialogView.findViewById(2131362666)};
                    AppCompatTextView[] labels = {(AppCompatTextView) dialogView.findViewById(2131362994),
                            (AppCompatTextView) dialogView.findViewById(2131362929),
                            (AppCompatTextView) dialogView.findViewById(2131362897)};
                    if (!supportsSystemTheme) {
                        layouts[0].setVisibility(View.GONE);
                    }
                    dialog.show();
                    DialogManager.updateThemeSelection(buttons, labels, dialogManager4, selected.value);
                    ImageHost listener = new ImageHost(dialog, callback, selected, buttons, labels, dialogManager4);
                    applyButton.setOnClickListener(listener);
                    for (int index = 0; index < 3; index++) {
                        layouts[index].setOnClickListener(listener);
                    }
                    dialog.setOnDismissListener(new ActionDismissListener(callback, 5));
                    break;
                }
                case 2131362156:
                    this.initViews();
            }

        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Resources resources = this.getResources();
        Configuration configuration = resources.getConfiguration();

        if (getIntent() != null) {
            isAppSubscribed = getIntent().getBooleanExtra("isAppSubscribed", false);
        }

        SelectionAdapter selectionAdapter = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter);
        selectionAdapter.removeAdsButton.setVisibility(View.GONE);
        SelectionAdapter selectionAdapter2 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter2);
        StringBuilder builder = new StringBuilder().append(getString(2131952291)).append(" : ");
        Context context = ((LanguageCodes) ((LazyValue) (this.appInfoProvider)).getValue()).context;
        String versionName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "Unknown";
        }
        selectionAdapter2.versionText.setText(builder.append(versionName).toString());

        SelectionAdapter selectionAdapter3 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter3);
        LanguageCodes languageCodes = (LanguageCodes) ((LazyValue) (this.appInfoProvider)).getValue();
        String languageCode = getPreferences().getString("LANGUAGE_CODE", "en");
        Context languageContext = languageCodes.context;
        String languageName;
        switch (languageCode) {
            case "ar":
                languageName = languageContext.getString(2131951664);
                break;
            case "bn":
                languageName = languageContext.getString(2131951677);
                break;
            case "cs":
                languageName = languageContext.getString(2131951743);
                break;
            case "de":
                languageName = languageContext.getString(2131951820);
                break;
            case "en":
                languageName = languageContext.getString(2131951778);
                break;
            case "es":
                languageName = languageContext.getString(2131952253);
                break;
            case "eu":
                languageName = languageContext.getString(2131951676);
                break;
            case "fa":
                languageName = languageContext.getString(2131952088);
                break;
            case "fr":
                languageName = languageContext.getString(2131951818);
                break;
            case "hi":
                languageName = languageContext.getString(2131951837);
                break;
            case "in":
                languageName = languageContext.getString(2131951847);
                break;
            case "it":
                languageName = languageContext.getString(2131951853);
                break;
            case "ja":
                languageName = languageContext.getString(2131951855);
                break;
            case "ko":
                languageName = languageContext.getString(2131951856);
                break;
            case "nl":
                languageName = languageContext.getString(2131951758);
                break;
            case "pl":
                languageName = languageContext.getString(2131952102);
                break;
            case "pt":
                languageName = languageContext.getString(2131952104);
                break;
            case "ru":
                languageName = languageContext.getString(2131952209);
                break;
            case "ta":
                languageName = languageContext.getString(2131952260);
                break;
            case "th":
                languageName = languageContext.getString(2131952263);
                break;
            case "tr":
                languageName = languageContext.getString(2131952271);
                break;
            case "uk":
                languageName = languageContext.getString(2131952284);
                break;
            case "vi":
                languageName = languageContext.getString(2131952294);
                break;
            case "zh":
                languageName = languageContext.getString(2131951705);
                break;
            default:
                languageName = languageContext.getString(2131951778);
                break;
        }
        selectionAdapter3.languageText.setText(languageName);

        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        String defaultTheme = getPreferences().getString("THEME_MODE", (sdkVersion >= 29) ? "DEFAULT" : "LIGHT");
        SelectionAdapter selectionAdapter4 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter4);
        String displayText = "LIGHT".equals(defaultTheme) ? getString(2131951863) : "DARK".equals(defaultTheme) ? getString(2131951744) : getString(2131952258);
        selectionAdapter4.themeText.setText(displayText);
        SelectionAdapter selectionAdapter5 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter5);
        selectionAdapter5.backButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter6 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter6);
        selectionAdapter6.removeAdsButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter7 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter7);
        selectionAdapter7.fileManagerButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter8 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter8);
        selectionAdapter8.themeButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter9 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter9);
        selectionAdapter9.languageButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter10 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter10);
        selectionAdapter10.secondaryButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter11 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter11);
        selectionAdapter11.buttonLayout.setOnClickListener(this);

        SelectionAdapter selectionAdapter12 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter12);
        selectionAdapter12.rateButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter13 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter13);
        selectionAdapter13.shareButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter14 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter14);
        selectionAdapter14.feedbackButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter15 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter15);
        selectionAdapter15.versionUpdateButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter16 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter16);
        selectionAdapter16.termsButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter17 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter17);
        selectionAdapter17.privacyPolicyButton.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.actionInProgress = false;
    }
}
