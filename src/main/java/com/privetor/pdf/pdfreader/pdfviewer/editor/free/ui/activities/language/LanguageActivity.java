/*
 * Lets the user pick one of 24 languages from a list of rows, each made of a tappable row, a radio
 * button and a label, then saves the choice and moves on to another screen. onCreate reads the
 * saved language code, turns it into a slot number through LanguageCodes, builds three parallel
 * view arrays from the binding that createBinding produces, and highlights the matching slot with
 * selectRadio. onClick changes the slot when a row is tapped; on the Done button it stores the
 * code, opens a viewer or the next screen, releases the shared ad state and finishes. The same
 * activity may also ask for the notification permission on API 33 and later. It shows a native ad
 * held by InterstitialAdManager, or a shimmer placeholder when no ad is pending but splashReady is
 * set.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.ads.ActivityNavigator;
import app.ads.InterstitialAdManager;
import app.ads.LanguageCodes;
import app.ads.StoragePermissions;
import app.dispatch.NativeAdLayoutBinding;
import app.tagged.TaggedPayloadHandler;
import app.ui.base.BaseLocalizedActivity;
import app.common.ActionHandler;
import app.encoding.Scopes;

import G3.w4_2;
import G3.z6_2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ad;
import com.google.android.gms.internal.ads.rl;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import nativead.NativeAdBinding;
import databinding.ActivityLanguageBinding;
import R0.a_2;

import j7.c_2;
import j7.d_2;
import kotlin.jvm.internal.Reflection;

/**
 * Screen state lives in the three view arrays and selectedIndex. The five holder fields are read
 * through a cast and getValue each time they are needed. The class extends BaseLocalizedActivity:
 * it takes getPreferences and the binding field from it and overrides its onClick, initViews,
 * createBinding and initBeforeContent. The Done handler writes LANGUAGE_CODE, and onCreate reads
 * it back with "en" as the fallback, so a choice made here is restored the next time the screen
 * opens.
 */
public final class LanguageActivity extends BaseLocalizedActivity {
    /**
     * Slot 0 is the English row. layouts, radios and texts all start with the English views, and
     * onClick maps llEnglish to 0.
     */
    public static final int DEFAULT_SELECTION = 0;
    /**
     * Holds the tappable rows, one per language, in slot order. onCreate fills the array and
     * registers this activity as each row's click listener. The position of a row here must equal
     * the number onClick assigns to that row's id, or tapping a row highlights a different
     * language.
     */
    public LinearLayout[] layouts;
    /**
     * selectRadio loops over this array's length and indexes texts with the same i, so texts must
     * be at least as long. After a call with an in-range index, exactly one entry is checked.
     */
    public RadioButton[] radios;
    /**
     * Holds the labels that selectRadio recolors: app_color for the chosen slot and
     * textColorPrimary for every other slot. Element i must be the label of the row at layouts[i].
     */
    public AppCompatTextView[] texts;
    /**
     * Holds the current choice, 0 to 23 when onClick sets it. onCreate sets it from
     * languageToIndex on the saved code, and the Done branch turns it back into a code with
     * indexToLanguage. Both conversions must follow the same slot order as the arrays, or the
     * saved code and the highlighted row will disagree.
     */
    public int selectedIndex;

    /**
     * Keeps the intent from getIntent(), stored once in onCreate. The Done branch reads its action
     * and extras here to choose between opening a document viewer and going to the next screen.
     */
    public Intent launchIntent;

    /**
     * Supplies the ActivityNavigator that the Done branch uses to open the home or permission
     * screen. The lambda looks it up through Scopes.of(this) and passes an ActionHandler built
     * from this activity. Every use casts the holder and calls getValue.
     */
    public final Object permissionNavigator = z6_2.a(d_2.SYNCHRONIZED, () ->
            Scopes.of(this).get(null, new ActionHandler(5, this), Reflection.getOrCreateKotlinClass(ActivityNavigator.class)));
    /**
     * Yields a StoragePermissions object, whatever the field name suggests. The Done branch calls
     * its hasStoragePermission. onCreate and onRequestPermissionsResult use its activity field to
     * check for POST_NOTIFICATIONS and to request it.
     */
    public final Object notificationPermission = z6_2.a(d_2.SYNCHRONIZED, () ->
            Scopes.of(this).get(null, new ActionHandler(5, this), Reflection.getOrCreateKotlinClass(StoragePermissions.class)));
    /**
     * Supplies LanguageCodes, which this class uses in both directions: languageToIndex in
     * onCreate and indexToLanguage in the Done branch.
     */
    public final Object languageRepository = z6_2.a(d_2.SYNCHRONIZED, () ->
            Scopes.of(this).get(null, null, Reflection.getOrCreateKotlinClass(LanguageCodes.class)));
    /**
     * Holds the FirebaseAnalytics instance for this activity. The Done branch passes a
     * languageCode bundle with the name LANGUAGE_DONE to its a method. initViews passes a null
     * bundle with LANGUAGE_BACK.
     */
    public final Object analytics = z6_2.a(d_2.SYNCHRONIZED, () ->
            FirebaseAnalytics.getInstance(this));
    /**
     * Holds the InterstitialAdManager looked up through Scopes. Its pendingAd, splashReady and
     * activityHolder fields carry the ad state: onCreate reads it, and the Done branch and
     * initViews clear it. Read it only through getNativeAdViewModel.
     */
    public final Object nativeAdViewModel = z6_2.a(d_2.SYNCHRONIZED, () ->
            Scopes.of(this).get(null, null, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class)));

    /**
     * Handler that onCreate places on the manager's activityHolder when no ad is pending yet but
     * splashReady is set. Both exit paths reset activityHolder to null, so after either one the
     * manager no longer holds this handler.
     */
    public final TaggedPayloadHandler adCallbacks = new TaggedPayloadHandler(20, this);

    /**
     * Checks the radio at index and unchecks every other one. The matching label gets app_color
     * and the rest get textColorPrimary, so the highlight always follows a single slot. An index
     * outside the array range, such as -1 or 24, matches no slot: all radios end unchecked, all
     * labels take textColorPrimary, and nothing throws. The arrays must be set, as onCreate does,
     * before the first call.
     */
    public final void selectRadio(int index) {
        RadioButton[] radioButtons = this.radios;
        // The loop bound comes from radios alone. If texts were shorter, texts[i] would throw
        // ArrayIndexOutOfBoundsException partway through, leaving some radios updated and others
        // not.
        int length = radioButtons.length;

        // Every slot is rewritten on each call, not just the old and new ones, so no record of the
        // previous choice is needed. With index 3, slots 0–2 and 4–23 are unchecked and get
        // textColorPrimary, while slot 3 is checked and gets app_color.
        for(int i = 0; i < length; ++i) {
            AppCompatTextView[] textViews;
            if (i == index) {

                // Sets the radio state directly rather than leaving it to a RadioGroup, so this
                // loop alone keeps exactly one radio checked.
                this.radios[i].setChecked(true);
                textViews = this.texts;

                AppCompatTextView it = textViews[i];
                // Context.getColor resolves the color resource against the activity's current
                // theme, so the highlight follows theme-specific values of app_color.
                it.setTextColor(this.getColor(R.color.app_color));


            } else {

                // Every other slot is unchecked explicitly. Without this, a radio checked by an
                // earlier call would stay on alongside the new one.
                this.radios[i].setChecked(false);
                textViews = this.texts;

                AppCompatTextView it = textViews[i];
                // Resets the label to the normal text color. This also clears the highlight left
                // on the previously chosen row.
                it.setTextColor(this.getColor(R.color.textColorPrimary));

            }
        }

    }

    /**
     * Dispatches on the clicked view's id. btnDone commits the selection and leaves the screen.
     * Each of the 24 language rows sets selectedIndex to its fixed slot and refreshes the
     * highlight. Any other id, or a null view, does nothing. The slot numbers in the row branches
     * must match each view's position in the layouts, radios and texts arrays built in onCreate.
     */
    @Override
    public void onClick(View view) {
        // A null view skips every branch, so nothing is saved and the selection stays as it was.
        if (view != null) {
            // The id is compared with each resource id in turn and the first match wins. An id not
            // listed falls through with no effect.
            int id = view.getId();
            // The order matters here. The code is passed to analytics and saved, and
            // IS_LANG_SCREEN_SHOWN is set to true, before any navigation. So when the next screen
            // is requested, the preferences already hold the choice.
            if (id == R.id.btnDone) {
                LanguageCodes languageCodes = (LanguageCodes) ((c_2) this.languageRepository).getValue();
                int index = this.selectedIndex;


                // The stored value is whatever indexToLanguage returns for the current slot.
                // onCreate later feeds that value back through languageToIndex to restore the same
                // row.
                String languageCode = languageCodes.indexToLanguage(index);

                Bundle bundle = new Bundle();
                // Builds the bundle under the key languageCode and passes it, together with the
                // name LANGUAGE_DONE, to the analytics instance's a method.
                bundle.putString("languageCode", languageCode);
                ((FirebaseAnalytics) ((c_2) this.analytics).getValue()).a(bundle, "LANGUAGE_DONE");
                // Two preference writes: the language code under LANGUAGE_CODE, read back by
                // onCreate, and the IS_LANG_SCREEN_SHOWN flag.
                this.getPreferences().putString("LANGUAGE_CODE", languageCode);
                this.getPreferences().putBoolean("IS_LANG_SCREEN_SHOWN", true);

                // Without a stored launch intent, Done stops after saving. There is no navigation,
                // no ad cleanup and no finish, so the activity stays open showing the list.
                if (this.launchIntent == null) {
                    return;
                }

                // Routing after Done, in order of precedence. A VIEW or SEND action goes to a
                // viewer. Otherwise, granted storage goes home. Otherwise, on API 30 and later
                // with IS_PERMISSION_SCREEN_SHOWN_10 true, it also goes home. Everything else
                // opens the permission screen. Example: API 29 without storage permission opens
                // the permission screen whatever that flag holds, because the flag is only read on
                // API 30 and later.
                Intent sourceIntent = launchIntent;
                // Only these two actions take the file path; any other action, including none,
                // goes to the permission-based routing. The action strings are compared exactly
                // and with the constant on the left, so a null action does not throw.
                if (("android.intent.action.VIEW".equals(sourceIntent.getAction())) || ("android.intent.action.SEND".equals(sourceIntent.getAction()))) {
                    // The file details come from extras under uri_of_file, mime_type and
                    // real_path_of_file; the intent's own data URI and type are not read. The
                    // launching side must put the details into those extras. Otherwise the viewer
                    // receives null extras.
                    Uri fileToOpen = sourceIntent.getParcelableExtra("uri_of_file");
                    String fileType = sourceIntent.getStringExtra("mime_type");
                    String filePath = sourceIntent.getStringExtra("real_path_of_file");
                    Intent viewerIntent;
                    // The viewer is chosen by mime_type. Exactly "application/pdf" opens
                    // PdfViewerScreen, any other non-null type opens OfficeViewerScreen, and a
                    // missing type falls back to PdfViewerScreen. For example,
                    // "application/msword" goes to OfficeViewerScreen and null goes to the PDF
                    // viewer. The comparison is exact, so a type that differs in case or carries
                    // parameters is not treated as PDF.
                    if (fileType != null) {
                        if (fileType.equals("application/pdf")) {
                            viewerIntent = new Intent(this, PdfViewerScreen.class);
                        } else {
                            viewerIntent = new Intent(this, OfficeViewerScreen.class);
                        }
                    } else {
                        viewerIntent = new Intent(this, PdfViewerScreen.class);
                    }

                    // The original action is copied, so the viewer sees the same VIEW or SEND
                    // action. The uri and path extras go out under the same keys they came in
                    // with, but mime_type is not forwarded; the viewer class choice is the only
                    // use made of it.
                    viewerIntent.setAction(sourceIntent.getAction());
                    viewerIntent.putExtra("uri_of_file", fileToOpen);
                    viewerIntent.putExtra("real_path_of_file", filePath);
                    viewerIntent.addFlags(1);
                    // The viewer is started here, but the ad release and finish below still run
                    // afterwards, so this path also ends by closing the language screen.
                    this.startActivity(viewerIntent);
                } else if (((StoragePermissions) ((c_2) this.notificationPermission).getValue()).hasStoragePermission()) {
                    ((ActivityNavigator) ((c_2) this.permissionNavigator).getValue()).openHome();
                } else if (Build.VERSION.SDK_INT >= 30) {
                    // Reads the flag straight from SharedPreferences with false as the default. A
                    // missing key therefore behaves like a permission screen that has never been
                    // shown, and the permission screen opens.
                    if (this.getPreferences().sharedPreferences.getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false)) {
                        ((ActivityNavigator) ((c_2) this.permissionNavigator).getValue()).openHome();
                    } else {
                        ((ActivityNavigator) ((c_2) this.permissionNavigator).getValue()).openPermissionScreen();
                    }
                } else {
                    ((ActivityNavigator) ((c_2) this.permissionNavigator).getValue()).openPermissionScreen();
                }


                {
                    // Runs after whichever navigation branch was taken. It calls g() on the
                    // pending ad when there is one, then sets both pendingAd and activityHolder on
                    // the shared manager to null. Afterwards the manager holds neither the ad nor
                    // this screen's handler. initViews repeats the same three steps.
                    InterstitialAdManager adManager = this.getNativeAdViewModel();
                    Ad nativeAd = adManager.pendingAd;
                    if (nativeAd != null) {
                        nativeAd.g();
                    }

                    adManager.pendingAd = null;
                    adManager.activityHolder = null;
                }

                // finish comes after startActivity, so the next screen has already been requested
                // when this one closes.
                this.finish();
            } else if (id == R.id.llEnglish) {
                // Each row id maps to a fixed slot. The slot is that row's position in the arrays
                // built by onCreate, not the resource order or the alphabetical order of the ids.
                this.selectedIndex = 0;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llArabic) {
                // Arabic gets slot 1 because the binding field holding R.id.llArabic, named
                // llRusian, is the second element of layouts. The same field order puts tvRusian
                // and rbRusian at slot 1 in texts and radios.
                this.selectedIndex = 1;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llSpanish) {
                // Spanish is slot 2. The binding field llJapanese, looked up from R.id.llSpanish,
                // sits third in layouts, so the highlight lands on the Spanish row.
                this.selectedIndex = 2;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llPortuguese) {
                this.selectedIndex = 3;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llGerman) {
                this.selectedIndex = 4;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llFrench) {
                // French is slot 5, matching llPortuguese in layouts, which createBinding looked
                // up from R.id.llFrench.
                this.selectedIndex = 5;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llItalian) {
                this.selectedIndex = 6;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llHindi) {
                this.selectedIndex = 7;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llIndonesian) {
                this.selectedIndex = 8;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llRussian) {
                this.selectedIndex = 9;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llKorean) {
                this.selectedIndex = 10;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llCzech) {
                this.selectedIndex = 11;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llPersian) {
                this.selectedIndex = 12;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llTurkish) {
                this.selectedIndex = 13;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llPolish) {
                this.selectedIndex = 14;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llJapanese) {
                this.selectedIndex = 15;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llChinese) {
                this.selectedIndex = 16;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llDutch) {
                this.selectedIndex = 17;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llUkrainian) {
                this.selectedIndex = 18;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llBengali) {
                this.selectedIndex = 19;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llTamil) {
                this.selectedIndex = 20;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llThai) {
                this.selectedIndex = 21;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llVietnamese) {
                this.selectedIndex = 22;
                this.selectRadio(this.selectedIndex);
            } else if (id == R.id.llBasque) {
                // Basque is the last slot, 23, matching the final element llSpanish, which holds
                // R.id.llBasque. Adding a language needs a branch here and an element at the same
                // new position in all three arrays.
                this.selectedIndex = 23;
                this.selectRadio(this.selectedIndex);
            }
        }

    }

    /**
     * Every use of the ad manager in this class goes through this cast and the holder's getValue.
     */
    public final InterstitialAdManager getNativeAdViewModel() {
        return (InterstitialAdManager) ((c_2) this.nativeAdViewModel).getValue();
    }


    /**
     * Leaves the screen. It passes the name LANGUAGE_BACK with a null bundle to the analytics a
     * method, releases the pending ad the same way the Done branch does, and finishes. Unlike
     * Done, it saves no preference and starts no other screen, so the previously stored language
     * code and the IS_LANG_SCREEN_SHOWN flag keep their old values.
     */
    @Override
    public final void initViews() {
        // Obtains the analytics instance the same way the Done branch does, through a cast and the
        // holder's getValue.
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) ((c_2) this.analytics).getValue();
        firebaseAnalytics.a(null, "LANGUAGE_BACK");
        InterstitialAdManager adManager = this.getNativeAdViewModel();
        // Same release sequence as in onClick: g() on any pending ad, then both manager fields set
        // to null. The manager is left holding neither the ad nor the handler from onCreate.
        Ad nativeAd = adManager.pendingAd;
        if (nativeAd != null) {
            nativeAd.g();
        }

        adManager.pendingAd = null;
        adManager.activityHolder = null;

        // finish runs with no startActivity before it, so the user returns to whatever screen lies
        // beneath in the task.
        this.finish();
    }


    // Looks up every view of the screen; a missing one is reported by its resource name
    @Override
    public final a_2 createBinding() {
        // Inflates with a null parent and attachToRoot false, so the layout root comes back
        // detached. No parent layout params are applied to it.
        View view = this.getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // binId always holds the id of the last lookup tried in the outer view, so whichever
        // nested check fails, the exception after the nest names that view. Example: if llBengali
        // is missing, binId is R.id.llBengali when the chain stops, and the message ends with that
        // id's resource name.
        int binId = R.id.btnDone;
        // A null result counts as a missing view and leads to the exception. The cast assumes the
        // layout gives this id the stated widget type; a different type throws ClassCastException
        // instead of the missing-view message.
        ConstraintLayout btnDone = (ConstraintLayout) w4_2.a(view, binId);
        if (btnDone != null) {
            binId = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) w4_2.a(view, binId);
            if (imgBack != null) {

                // The include's root is looked up in the outer view. Its two children are then
                // looked up inside the include itself, and their ids are tracked separately in
                // childId.
                binId = R.id.includeNativeShimmer;

                View sharimmer = w4_2.a(view, binId);
                if (sharimmer != null) {

                    // childId starts at adContainer, so if that lookup fails, the message built
                    // from childId names adContainer.
                    int childId = R.id.adContainer;
                    FrameLayout frNativeAd = (FrameLayout) w4_2.a(sharimmer, childId);
                    if (frNativeAd != null) {
                        // The include root is cast to ConstraintLayout. The included layout must
                        // therefore have a ConstraintLayout root, or this line throws
                        // ClassCastException.
                        ConstraintLayout nativeRoot = (ConstraintLayout) sharimmer;
                        // shimmerLayout is looked up with its id written directly rather than
                        // through childId. That is why childId is reassigned in the branch below
                        // when this lookup returns null.
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) w4_2.a(sharimmer, R.id.shimmerLayout);
                        if (shimmerLayout != null) {

                            // Groups the include root, the ad container and the shimmer into one
                            // binding. onCreate later reads adFrame and shimmer from it to show an
                            // ad or the loading placeholder.
                            NativeAdLayoutBinding nativeShimmer = new NativeAdLayoutBinding(7, nativeRoot, frNativeAd, shimmerLayout);

                            // From here the row lookups follow the alphabetical order of their
                            // ids, Arabic to Vietnamese. Each local name is bound to whatever view
                            // the id returns, and the names do not match the ids: llRusian holds
                            // R.id.llArabic. onCreate relies on these binding fields, not on the
                            // ids, when it builds the slot arrays.
                            binId = R.id.llArabic;
                            LinearLayout llRusian = (LinearLayout) w4_2.a(view, binId);
                            if (llRusian != null) {
                                binId = R.id.llBasque;
                                LinearLayout llSpanish = (LinearLayout) w4_2.a(view, binId);
                                if (llSpanish != null) {
                                    binId = R.id.llBengali;
                                    LinearLayout llUkrain = (LinearLayout) w4_2.a(view, binId);
                                    if (llUkrain != null) {
                                        binId = R.id.llChinese;
                                        LinearLayout llFrench = (LinearLayout) w4_2.a(view, binId);
                                        if (llFrench != null) {
                                            binId = R.id.llCzech;
                                            LinearLayout llHindi = (LinearLayout) w4_2.a(view, binId);
                                            if (llHindi != null) {
                                                binId = R.id.llDutch;
                                                LinearLayout llKorean = (LinearLayout) w4_2.a(view, binId);
                                                if (llKorean != null) {
                                                    binId = R.id.llEnglish;
                                                    // Here the variable name and the id agree. This view
                                                    // ends up at slot 0 in layouts, and its radio and
                                                    // label take slot 0 in the other two arrays.
                                                    LinearLayout llEnglish = (LinearLayout) w4_2.a(view, binId);
                                                    if (llEnglish != null) {
                                                        binId = R.id.llFrench;
                                                        LinearLayout llPortuguese = (LinearLayout) w4_2.a(view, binId);
                                                        if (llPortuguese != null) {
                                                            binId = R.id.llGerman;
                                                            LinearLayout llIndonesia = (LinearLayout) w4_2.a(view, binId);
                                                            if (llIndonesia != null) {
                                                                binId = R.id.llHindi;
                                                                LinearLayout llTurkish = (LinearLayout) w4_2.a(view, binId);
                                                                if (llTurkish != null) {
                                                                    binId = R.id.llIndonesian;
                                                                    LinearLayout llUrdu = (LinearLayout) w4_2.a(view, binId);
                                                                    if (llUrdu != null) {
                                                                        binId = R.id.llItalian;
                                                                        LinearLayout llGerman = (LinearLayout) w4_2.a(view, binId);
                                                                        if (llGerman != null) {
                                                                            binId = R.id.llJapanese;
                                                                            LinearLayout llCzech = (LinearLayout) w4_2.a(view, binId);
                                                                            if (llCzech != null) {
                                                                                binId = R.id.llKorean;
                                                                                LinearLayout llMexican = (LinearLayout) w4_2.a(view, binId);
                                                                                if (llMexican != null) {
                                                                                    binId = R.id.llPersian;
                                                                                    LinearLayout llLatin = (LinearLayout) w4_2.a(view, binId);
                                                                                    if (llLatin != null) {
                                                                                        binId = R.id.llPolish;
                                                                                        LinearLayout llPersian = (LinearLayout) w4_2.a(view, binId);
                                                                                        if (llPersian != null) {
                                                                                            binId = R.id.llPortuguese;
                                                                                            LinearLayout llNorway = (LinearLayout) w4_2.a(view, binId);
                                                                                            if (llNorway != null) {
                                                                                                binId = R.id.llRussian;
                                                                                                LinearLayout llRomanian = (LinearLayout) w4_2.a(view, binId);
                                                                                                if (llRomanian != null) {
                                                                                                    binId = R.id.llSpanish;
                                                                                                    LinearLayout llJapanese = (LinearLayout) w4_2.a(view, binId);
                                                                                                    if (llJapanese != null) {
                                                                                                        binId = R.id.llTamil;
                                                                                                        LinearLayout llItalian = (LinearLayout) w4_2.a(view, binId);
                                                                                                        if (llItalian != null) {
                                                                                                            binId = R.id.llThai;
                                                                                                            LinearLayout llDutch = (LinearLayout) w4_2.a(view, binId);
                                                                                                            if (llDutch != null) {
                                                                                                                binId = R.id.llTurkish;
                                                                                                                LinearLayout llPolish = (LinearLayout) w4_2.a(view, binId);
                                                                                                                if (llPolish != null) {
                                                                                                                    binId = R.id.llUkrainian;
                                                                                                                    LinearLayout llArabic = (LinearLayout) w4_2.a(view, binId);
                                                                                                                    if (llArabic != null) {
                                                                                                                        binId = R.id.llVietnamese;
                                                                                                                        LinearLayout llSwedish = (LinearLayout) w4_2.a(view, binId);
                                                                                                                        if (llSwedish != null) {
                                                                                                                            // The outer root is cast to ConstraintLayout only
                                                                                                                            // after every row is found, and becomes the
                                                                                                                            // binding's root view. The layout's top element must
                                                                                                                            // be a ConstraintLayout.
                                                                                                                            ConstraintLayout llParent = (ConstraintLayout) view;
                                                                                                                            // Radio buttons are looked up in the same
                                                                                                                            // alphabetical id order and bound to names in the
                                                                                                                            // same pattern as the rows. rbRusian therefore
                                                                                                                            // belongs to the same language as llRusian and,
                                                                                                                            // later, tvRusian.
                                                                                                                            binId = R.id.rbArabic;
                                                                                                                            RadioButton rbRusian = (RadioButton) w4_2.a(view, binId);
                                                                                                                            if (rbRusian != null) {
                                                                                                                                binId = R.id.rbBasque;
                                                                                                                                RadioButton rbSpanish = (RadioButton) w4_2.a(view, binId);
                                                                                                                                if (rbSpanish != null) {
                                                                                                                                    binId = R.id.rbBengali;
                                                                                                                                    RadioButton rbUkrain = (RadioButton) w4_2.a(view, binId);
                                                                                                                                    if (rbUkrain != null) {
                                                                                                                                        binId = R.id.rbChinese;
                                                                                                                                        RadioButton rbFrench = (RadioButton) w4_2.a(view, binId);
                                                                                                                                        if (rbFrench != null) {
                                                                                                                                            binId = R.id.rbCzech;
                                                                                                                                            RadioButton rbHindi = (RadioButton) w4_2.a(view, binId);
                                                                                                                                            if (rbHindi != null) {
                                                                                                                                                binId = R.id.rbDutch;
                                                                                                                                                RadioButton rbKorean = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                if (rbKorean != null) {
                                                                                                                                                    binId = R.id.rbEnglish;
                                                                                                                                                    RadioButton rbEnglish = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                    if (rbEnglish != null) {
                                                                                                                                                        binId = R.id.rbFrench;
                                                                                                                                                        RadioButton rbPortuguese = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                        if (rbPortuguese != null) {
                                                                                                                                                            binId = R.id.rbGerman;
                                                                                                                                                            RadioButton rbIndonesia = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                            if (rbIndonesia != null) {
                                                                                                                                                                binId = R.id.rbHindi;
                                                                                                                                                                RadioButton rbTurkish = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                if (rbTurkish != null) {
                                                                                                                                                                    binId = R.id.rbIndonesian;
                                                                                                                                                                    RadioButton rbUrdu = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                    if (rbUrdu != null) {
                                                                                                                                                                        binId = R.id.rbItalian;
                                                                                                                                                                        RadioButton rbGerman = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                        if (rbGerman != null) {
                                                                                                                                                                            binId = R.id.rbJapanese;
                                                                                                                                                                            RadioButton rbCzech = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                            if (rbCzech != null) {
                                                                                                                                                                                binId = R.id.rbKorean;
                                                                                                                                                                                RadioButton rbMexican = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                if (rbMexican != null) {
                                                                                                                                                                                    binId = R.id.rbPersian;
                                                                                                                                                                                    RadioButton rbLatin = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                    if (rbLatin != null) {
                                                                                                                                                                                        binId = R.id.rbPolish;
                                                                                                                                                                                        RadioButton rbPersian = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                        if (rbPersian != null) {
                                                                                                                                                                                            binId = R.id.rbPortuguese;
                                                                                                                                                                                            RadioButton rbNorway = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                            if (rbNorway != null) {
                                                                                                                                                                                                binId = R.id.rbRussian;
                                                                                                                                                                                                RadioButton rbRomanian = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                                if (rbRomanian != null) {
                                                                                                                                                                                                    binId = R.id.rbSpanish;
                                                                                                                                                                                                    RadioButton rbJapanese = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                                    if (rbJapanese != null) {
                                                                                                                                                                                                        binId = R.id.rbTamil;
                                                                                                                                                                                                        RadioButton rbItalian = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                                        if (rbItalian != null) {
                                                                                                                                                                                                            binId = R.id.rbThai;
                                                                                                                                                                                                            RadioButton rbDutch = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                                            if (rbDutch != null) {
                                                                                                                                                                                                                binId = R.id.rbTurkish;
                                                                                                                                                                                                                RadioButton rbPolish = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                                                if (rbPolish != null) {
                                                                                                                                                                                                                    binId = R.id.rbUkrainian;
                                                                                                                                                                                                                    RadioButton rbArabic = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                                                    if (rbArabic != null) {
                                                                                                                                                                                                                        binId = R.id.rbVietnamese;
                                                                                                                                                                                                                        RadioButton rbSwedish = (RadioButton) w4_2.a(view, binId);
                                                                                                                                                                                                                        if (rbSwedish != null) {
                                                                                                                                                                                                                            // The toolbar must be present for the binding to be
                                                                                                                                                                                                                            // built at all; a missing toolbar raises the
                                                                                                                                                                                                                            // missing-view exception like any other required
                                                                                                                                                                                                                            // view.
                                                                                                                                                                                                                            binId = R.id.toolbar;
                                                                                                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) w4_2.a(view, binId);
                                                                                                                                                                                                                            if (constraintLayout != null) {
                                                                                                                                                                                                                                // Labels follow the same alphabetical id order and
                                                                                                                                                                                                                                // naming pattern. tvRusian is the label looked up
                                                                                                                                                                                                                                // from R.id.tvArabic, which lines it up with
                                                                                                                                                                                                                                // llRusian and rbRusian.
                                                                                                                                                                                                                                binId = R.id.tvArabic;
                                                                                                                                                                                                                                AppCompatTextView tvRusian = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                if (tvRusian != null) {
                                                                                                                                                                                                                                    binId = R.id.tvBasque;
                                                                                                                                                                                                                                    AppCompatTextView tvSpanish = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                    if (tvSpanish != null) {
                                                                                                                                                                                                                                        binId = R.id.tvBengali;
                                                                                                                                                                                                                                        AppCompatTextView tvUkrain = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                        if (tvUkrain != null) {
                                                                                                                                                                                                                                            binId = R.id.tvChinese;
                                                                                                                                                                                                                                            AppCompatTextView tvFrench = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                            if (tvFrench != null) {
                                                                                                                                                                                                                                                binId = R.id.tvCzech;
                                                                                                                                                                                                                                                AppCompatTextView tvHindi = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                if (tvHindi != null) {
                                                                                                                                                                                                                                                    binId = R.id.tvDutch;
                                                                                                                                                                                                                                                    AppCompatTextView tvKorean = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                    if (tvKorean != null) {
                                                                                                                                                                                                                                                        binId = R.id.tvEnglish;
                                                                                                                                                                                                                                                        AppCompatTextView tvEnglish = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                        if (tvEnglish != null) {
                                                                                                                                                                                                                                                            binId = R.id.tvFrench;
                                                                                                                                                                                                                                                            AppCompatTextView tvPortuguese = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                            if (tvPortuguese != null) {
                                                                                                                                                                                                                                                                binId = R.id.tvGerman;
                                                                                                                                                                                                                                                                AppCompatTextView tvIndonesia = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                if (tvIndonesia != null) {
                                                                                                                                                                                                                                                                    binId = R.id.tvHindi;
                                                                                                                                                                                                                                                                    AppCompatTextView tvTurkish = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                    if (tvTurkish != null) {
                                                                                                                                                                                                                                                                        binId = R.id.tvIndonesian;
                                                                                                                                                                                                                                                                        AppCompatTextView tvUrdu = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                        if (tvUrdu != null) {
                                                                                                                                                                                                                                                                            binId = R.id.tvItalian;
                                                                                                                                                                                                                                                                            AppCompatTextView tvGerman = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                            if (tvGerman != null) {
                                                                                                                                                                                                                                                                                binId = R.id.tvJapanese;
                                                                                                                                                                                                                                                                                AppCompatTextView tvCzech = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                if (tvCzech != null) {
                                                                                                                                                                                                                                                                                    binId = R.id.tvKorean;
                                                                                                                                                                                                                                                                                    AppCompatTextView tvMexican = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                    if (tvMexican != null) {
                                                                                                                                                                                                                                                                                        binId = R.id.tvPersian;
                                                                                                                                                                                                                                                                                        AppCompatTextView tvLatin = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                        if (tvLatin != null) {
                                                                                                                                                                                                                                                                                            binId = R.id.tvPolish;
                                                                                                                                                                                                                                                                                            AppCompatTextView tvPersian = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                            if (tvPersian != null) {
                                                                                                                                                                                                                                                                                                binId = R.id.tvPortuguese;
                                                                                                                                                                                                                                                                                                AppCompatTextView tvNorway = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                if (tvNorway != null) {
                                                                                                                                                                                                                                                                                                    binId = R.id.tvRussian;
                                                                                                                                                                                                                                                                                                    AppCompatTextView tvRomanian = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                    if (tvRomanian != null) {
                                                                                                                                                                                                                                                                                                        binId = R.id.tvSpanish;
                                                                                                                                                                                                                                                                                                        AppCompatTextView tvJapanese = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                        if (tvJapanese != null) {
                                                                                                                                                                                                                                                                                                            binId = R.id.tvTamil;
                                                                                                                                                                                                                                                                                                            AppCompatTextView tvItalian = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                            if (tvItalian != null) {
                                                                                                                                                                                                                                                                                                                binId = R.id.tvThai;
                                                                                                                                                                                                                                                                                                                AppCompatTextView tvDutch = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                                if (tvDutch != null) {
                                                                                                                                                                                                                                                                                                                    binId = R.id.tvTurkish;
                                                                                                                                                                                                                                                                                                                    AppCompatTextView tvPolish = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                                    if (tvPolish != null) {
                                                                                                                                                                                                                                                                                                                        binId = R.id.tvUkrainian;
                                                                                                                                                                                                                                                                                                                        AppCompatTextView tvArabic = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                                        if (tvArabic != null) {
                                                                                                                                                                                                                                                                                                                            binId = R.id.tvVietnamese;
                                                                                                                                                                                                                                                                                                                            AppCompatTextView tvSwedish = (AppCompatTextView) w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                                            if (tvSwedish != null) {
                                                                                                                                                                                                                                                                                                                                // viewLine06 is the last required view. Only when it
                                                                                                                                                                                                                                                                                                                                // is also found does the method return a binding.
                                                                                                                                                                                                                                                                                                                                binId = R.id.viewLine06;
                                                                                                                                                                                                                                                                                                                                // The line view is kept as a plain View, so no
                                                                                                                                                                                                                                                                                                                                // widget type is required for it.
                                                                                                                                                                                                                                                                                                                                View vLine = w4_2.a(view, binId);
                                                                                                                                                                                                                                                                                                                                if (vLine != null) {
                                                                                                                                                                                                                                                                                                                                    // Arguments are passed as: root, Done button,
                                                                                                                                                                                                                                                                                                                                    // include binding, then 24 rows, 24 radios and 24
                                                                                                                                                                                                                                                                                                                                    // labels, each group in the same alphabetical id
                                                                                                                                                                                                                                                                                                                                    // order, then the line view. Two same-typed
                                                                                                                                                                                                                                                                                                                                    // arguments swapped here would still compile. They
                                                                                                                                                                                                                                                                                                                                    // would attach a radio or label to the wrong
                                                                                                                                                                                                                                                                                                                                    // language without any error.
                                                                                                                                                                                                                                                                                                                                    return new ActivityLanguageBinding(llParent, btnDone, nativeShimmer, llRusian, llSpanish, llUkrain, llFrench, llHindi, llKorean, llEnglish, llPortuguese, llIndonesia, llTurkish, llUrdu, llGerman, llCzech, llMexican, llLatin, llPersian, llNorway, llRomanian, llJapanese, llItalian, llDutch, llPolish, llArabic, llSwedish, rbRusian, rbSpanish, rbUkrain, rbFrench, rbHindi, rbKorean, rbEnglish, rbPortuguese, rbIndonesia, rbTurkish, rbUrdu, rbGerman, rbCzech, rbMexican, rbLatin, rbPersian, rbNorway, rbRomanian, rbJapanese, rbItalian, rbDutch, rbPolish, rbArabic, rbSwedish, tvRusian, tvSpanish, tvUkrain, tvFrench, tvHindi, tvKorean, tvEnglish, tvPortuguese, tvIndonesia, tvTurkish, tvUrdu, tvGerman, tvCzech, tvMexican, tvLatin, tvPersian, tvNorway, tvRomanian, tvJapanese, tvItalian, tvDutch, tvPolish, tvArabic, tvSwedish, vLine);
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

                            // Reached when the include is complete but a later outer lookup fails.
                            // binId then names the first missing row, radio, label, toolbar or
                            // line view.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(binId)));
                        }
                        // Reached only when adContainer was found but shimmerLayout was not. The
                        // reassignment makes the message below name shimmerLayout instead of
                        // adContainer.
                        childId = R.id.shimmerLayout;
                    }

                    // Uses the include root's resources and childId. It covers a missing
                    // adContainer or shimmerLayout inside the include.
                    throw new NullPointerException("Missing required view with ID: ".concat(sharimmer.getResources().getResourceName(childId)));
                }
            }
        }

        // Covers the first three lookups: btnDone, imgBack or the include root missing from the
        // outer view, with binId holding whichever of them was tried last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(binId)));
    }

    /**
     * Call order: super first, then the saved code becomes selectedIndex, the arrays are built
     * from this.binding, and the highlight is drawn. After that the notification permission may be
     * requested, the ad area is filled or put into its loading state, and finally the click
     * listeners are attached. The arrays must exist before selectRadio and before the listener
     * loop.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // this.binding is read after this call without a null check. It must therefore be set by
        // the time super.onCreate returns, or the array setup below throws NullPointerException.
        super.onCreate(savedInstanceState);

        // Stored once here. The Done branch reads this field rather than calling getIntent again.
        launchIntent = this.getIntent();


        Configuration config = this.getResources().getConfiguration();

        int uiMode = config.uiMode;

        LanguageCodes languageCodes = (LanguageCodes) ((c_2) this.languageRepository).getValue();
        // A missing LANGUAGE_CODE falls back to "en". A first visit, before any Done, therefore
        // starts on whatever slot languageToIndex gives for "en".
        String savedCode = this.getPreferences().getString("LANGUAGE_CODE", "en");


        // The slot is only as valid as languageToIndex's answer. A value outside 0..23 leaves
        // every radio unchecked rather than throwing, and a Done press without a row tap then
        // saves indexToLanguage of that same value.
        selectedIndex = languageCodes.languageToIndex(savedCode);


        // Cast to the concrete binding type so the named view fields can be read.
        ActivityLanguageBinding languageBinding = (ActivityLanguageBinding) this.binding;


        // Rows, radio buttons and labels share one index per language
        layouts = new LinearLayout[]{languageBinding.llEnglish, languageBinding.llRusian, languageBinding.llJapanese, languageBinding.llNorway, languageBinding.llIndonesia, languageBinding.llPortuguese, languageBinding.llGerman, languageBinding.llTurkish, languageBinding.llUrdu, languageBinding.llRomanian, languageBinding.llMexican, languageBinding.llHindi, languageBinding.llLatin, languageBinding.llPolish, languageBinding.llPersian, languageBinding.llCzech, languageBinding.llFrench, languageBinding.llKorean, languageBinding.llArabic, languageBinding.llUkrain, languageBinding.llItalian, languageBinding.llDutch, languageBinding.llSwedish, languageBinding.llSpanish};


        // Element order follows onClick's slot numbers, not the binding field names. tvRusian sits
        // at slot 1 because it is the label from R.id.tvArabic, and onClick maps llArabic to 1.
        // Keep this line in step with layouts and radios when reordering.
        texts = new AppCompatTextView[]{languageBinding.tvEnglish, languageBinding.tvRusian, languageBinding.tvJapanese, languageBinding.tvNorway, languageBinding.tvIndonesia, languageBinding.tvPortuguese, languageBinding.tvGerman, languageBinding.tvTurkish, languageBinding.tvUrdu, languageBinding.tvRomanian, languageBinding.tvMexican, languageBinding.tvHindi, languageBinding.tvLatin, languageBinding.tvPolish, languageBinding.tvPersian, languageBinding.tvCzech, languageBinding.tvFrench, languageBinding.tvKorean, languageBinding.tvArabic, languageBinding.tvUkrain, languageBinding.tvItalian, languageBinding.tvDutch, languageBinding.tvSwedish, languageBinding.tvSpanish};


        // Same slot order again. With 24 entries, this is the length selectRadio loops over.
        radios = new RadioButton[]{languageBinding.rbEnglish, languageBinding.rbRusian, languageBinding.rbJapanese, languageBinding.rbNorway, languageBinding.rbIndonesia, languageBinding.rbPortuguese, languageBinding.rbGerman, languageBinding.rbTurkish, languageBinding.rbUrdu, languageBinding.rbRomanian, languageBinding.rbMexican, languageBinding.rbHindi, languageBinding.rbLatin, languageBinding.rbPolish, languageBinding.rbPersian, languageBinding.rbCzech, languageBinding.rbFrench, languageBinding.rbKorean, languageBinding.rbArabic, languageBinding.rbUkrain, languageBinding.rbItalian, languageBinding.rbDutch, languageBinding.rbSwedish, languageBinding.rbSpanish};

        // Draws the initial highlight from the saved language before any click listener is
        // attached.
        selectRadio(selectedIndex);


        // Asks for POST_NOTIFICATIONS only when three things hold: the platform is API 33 or
        // later, the permission is not yet granted (checkSelfPermission not returning 0), and
        // IS_NOTIFICATION_PERMISSION_SHOWN is still false. onRequestPermissionsResult sets that
        // flag in some outcomes, which stops later automatic requests on this screen.
        if (Build.VERSION.SDK_INT >= 33 && ((StoragePermissions) ((c_2) this.notificationPermission).getValue()).activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0 && !this.getPreferences().sharedPreferences.getBoolean("IS_NOTIFICATION_PERMISSION_SHOWN", false)) {
            Activity activity = ((StoragePermissions) ((c_2) this.notificationPermission).getValue()).activity;
            if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                // Uses request code 11. onRequestPermissionsResult does not compare the code, so
                // every permission result delivered to this activity goes through the same
                // handling.
                activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 11);
            }
        }


        // Three cases. An ad already pending is shown at once. With no ad pending but splashReady
        // set, the shimmer starts and adCallbacks is left on the manager. With neither, the ad
        // area stays as the layout defines it.
        if (this.getNativeAdViewModel().pendingAd != null) {
            // pendingAd is read again into a local, so the null check and every later use see the
            // same reference.
            Ad nativeAd1 = this.getNativeAdViewModel().pendingAd;
            if (nativeAd1 != null) {
                Log.d("zxncznxc", "ad loaded");

                // A fresh ad view is inflated and filled by populateNativeAd before it is put on
                // screen. All its asset views are therefore in place when it is added.
                NativeAdBinding nativeAdBinding = NativeAdBinding.inflate(getLayoutInflater());
                populateNativeAd(nativeAd1, nativeAdBinding);

                FrameLayout adView = (FrameLayout) ((ActivityLanguageBinding) this.binding).nativeShimmer.adFrame;
                // removeAllViews runs first, so the inflated ad view becomes the container's only
                // child.
                adView.removeAllViews();
                adView.addView((NativeAdView) nativeAdBinding.root);
                adView.setVisibility(0);

            }
        } else {
            if (this.getNativeAdViewModel().splashReady) {
                Log.d("zxncznxc", "ad loading");
                // This branch runs only when no ad is pending. The handler is placed on the
                // manager before the shimmer starts, and the Done branch or initViews clears it
                // again.
                InterstitialAdManager nativeAdViewModel = this.getNativeAdViewModel();

                TaggedPayloadHandler callBacks = adCallbacks;
                nativeAdViewModel.activityHolder = callBacks;

                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ((ActivityLanguageBinding) this.binding).nativeShimmer.shimmer;
                shimmerLayout.setVisibility(0);
                // Starts the shimmer animation on the placeholder. Nothing else in this class
                // stops it.
                shimmerLayout.startShimmer();
            }
        }


        AppCompatImageView doneView = null;
        ((ActivityLanguageBinding) this.binding).btnDone.setOnClickListener(this);
        LinearLayout[] layouts = this.layouts;

        int index = 0;
        int size = layouts.length;

        // Registers the same listener on each of the 24 rows. onClick tells the rows apart by id,
        // so the listener itself carries no slot number.
        for(; index < size; ++index) {
            LinearLayout[] layoutsLocal = this.layouts;

            layoutsLocal[index].setOnClickListener(this);
        }

    }

    /**
     * Static helper that wires the four asset views of a NativeAdBinding into its NativeAdView,
     * fills them from the ad, and calls setNativeAd as the final step. Body, call-to-action and
     * icon are hidden when the ad has no value for them; the headline is always set. Example: an
     * ad whose a() returns null and whose b() returns text shows a headline and a button but no
     * body.
     */
    public static void populateNativeAd(Ad nativeAd, NativeAdBinding binding) {
        // The binding's fields are cast to concrete widget types. The ad layout must use an
        // AppCompatTextView for headline and body, a MaterialButton for the call-to-action and an
        // AppCompatImageView for the icon.
        NativeAdView adView = (NativeAdView) binding.root;
        AppCompatTextView headlineView = (AppCompatTextView) binding.headline;
        // Views are registered with the ad view before any content is set. That way each asset
        // view is known to the NativeAdView by the time setNativeAd runs.
        adView.setHeadlineView(headlineView);

        AppCompatTextView bodyView = (AppCompatTextView) binding.body;
        adView.setBodyView(bodyView);
        MaterialButton ctaView = (MaterialButton) binding.callToAction;
        adView.setCallToActionView(ctaView);

        AppCompatImageView iconView = (AppCompatImageView) binding.icon;
        adView.setIconView(iconView);

        // The headline text comes from c() with no null check, unlike the three views below.
        headlineView.setText(nativeAd.c());

        // a() is called twice, once for the test and once for the text. The body is shown only
        // when the value is non-null, and it is set to GONE otherwise, so it takes no space in the
        // layout.
        if (nativeAd.a() == null) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(nativeAd.a());
        }

        // b() drives the call-to-action in the same way: it is hidden with GONE when b() is null
        // and shown with the value as its text otherwise.
        if (nativeAd.b() == null) {
            ctaView.setVisibility(View.GONE);
        } else {
            ctaView.setVisibility(View.VISIBLE);
            ctaView.setText(nativeAd.b());
        }
        // The icon comes from the ad's field c, which is separate from the method c() used for the
        // headline. When the field is non-null, its own field c is cast to Drawable and shown.
        rl icon = nativeAd.c;
        if (icon == null) {
            iconView.setVisibility((View.GONE));
        } else {
            iconView.setImageDrawable(icon != null ? (Drawable) icon.c : null);
            iconView.setVisibility(View.VISIBLE);
        }
        Log.d("zxncznxc", "ad loaded and populated");
        // Called last, so the NativeAdView receives the ad only after its headline, body, button
        // and icon already hold content.
        adView.setNativeAd(nativeAd);

    }


    /**
     * Handles every permission result the same way, whatever the request code, and uses only the
     * first entry of permissions and grantResults. A denied or empty result sets
     * IS_NOTIFICATION_PERMISSION_SHOWN only when the system would show a rationale. A granted
     * result shows a toast if POST_NOTIFICATIONS is now held; otherwise it requests
     * POST_NOTIFICATIONS again and sets the flag.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs before the local handling, so the parent class processes the result as well.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Worked cases. An empty grantResults does nothing. A non-zero first result sets the flag
        // when a rationale is available and leaves it unchanged otherwise, so onCreate may ask
        // again on the next visit. A first result of 0 with POST_NOTIFICATIONS held shows the
        // toast.
        if (grantResults.length == 0 || grantResults[0] != 0) {
            // The length is checked again because the outer test also lets an empty array into
            // this branch, and permissions[0] must not be read then.
            if (grantResults.length != 0 && this.shouldShowRequestPermissionRationale(permissions[0])) {
                this.getPreferences().putBoolean("IS_NOTIFICATION_PERMISSION_SHOWN", true);
            }
        } else if (((StoragePermissions) ((c_2) this.notificationPermission).getValue()).activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
            // Only a confirmation toast on this path; the flag stays as it was. onCreate requests
            // only while the permission is missing, so a granted permission stops further requests
            // anyway.
            Toast.makeText(this, this.getString(R.string.notification_permission_granted), 0).show();
        } else {
            // Reached when the first result is granted but POST_NOTIFICATIONS is still not held,
            // for example when the result belongs to a different permission. It requests
            // POST_NOTIFICATIONS with code 11 and marks the flag, so onCreate will not ask again
            // on later visits.
            Activity activity = ((StoragePermissions) ((c_2) this.notificationPermission).getValue()).activity;
            if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 11);
            }
            this.getPreferences().putBoolean("IS_NOTIFICATION_PERMISSION_SHOWN", true);
        }

    }

    /**
     * Empty override. The view arrays, listeners and ad setup are all done in onCreate instead.
     */
    @Override
    public final void initBeforeContent() {
    }


    /**
     * Empty. Every field gets its value from its declaration, and Java runs those initializers
     * before this body.
     */
    public LanguageActivity() {
    }
}
