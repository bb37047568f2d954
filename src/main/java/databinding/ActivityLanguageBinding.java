package databinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.NativeAdLayoutBinding;

// The views of the language screen (layout R.layout.activity_language): the Done button, the native ad slot, and one row, radio button and label per language.
public final class ActivityLanguageBinding implements R0.a_2 {
    public final ConstraintLayout rootView;
    public final ConstraintLayout btnDone;
    public final NativeAdLayoutBinding nativeAdLayout;
    // The native ad slot under the name the language screen reads it by
    public final NativeAdLayoutBinding nativeShimmer;
    public final LinearLayout llRusian;
    public final LinearLayout llSpanish;
    public final LinearLayout llUkrain;
    public final LinearLayout llFrench;
    public final LinearLayout llHindi;
    public final LinearLayout llKorean;
    public final LinearLayout llEnglish;
    public final LinearLayout llPortuguese;
    public final LinearLayout llIndonesia;
    public final LinearLayout llTurkish;
    public final LinearLayout llUrdu;
    public final LinearLayout llGerman;
    public final LinearLayout llCzech;
    public final LinearLayout llMexican;
    public final LinearLayout llLatin;
    public final LinearLayout llPersian;
    public final LinearLayout llNorway;
    public final LinearLayout llRomanian;
    public final LinearLayout llJapanese;
    public final LinearLayout llItalian;
    public final LinearLayout llDutch;
    public final LinearLayout llPolish;
    public final LinearLayout llArabic;
    public final LinearLayout llSwedish;
    public final RadioButton rbRusian;
    public final RadioButton rbSpanish;
    public final RadioButton rbUkrain;
    public final RadioButton rbFrench;
    public final RadioButton rbHindi;
    public final RadioButton rbKorean;
    public final RadioButton rbEnglish;
    public final RadioButton rbPortuguese;
    public final RadioButton rbIndonesia;
    public final RadioButton rbTurkish;
    public final RadioButton rbUrdu;
    public final RadioButton rbGerman;
    public final RadioButton rbCzech;
    public final RadioButton rbMexican;
    public final RadioButton rbLatin;
    public final RadioButton rbPersian;
    public final RadioButton rbNorway;
    public final RadioButton rbRomanian;
    public final RadioButton rbJapanese;
    public final RadioButton rbItalian;
    public final RadioButton rbDutch;
    public final RadioButton rbPolish;
    public final RadioButton rbArabic;
    public final RadioButton rbSwedish;
    public final AppCompatTextView tvRusian;
    public final AppCompatTextView tvSpanish;
    public final AppCompatTextView tvUkrain;
    public final AppCompatTextView tvFrench;
    public final AppCompatTextView tvHindi;
    public final AppCompatTextView tvKorean;
    public final AppCompatTextView tvEnglish;
    public final AppCompatTextView tvPortuguese;
    public final AppCompatTextView tvIndonesia;
    public final AppCompatTextView tvTurkish;
    public final AppCompatTextView tvUrdu;
    public final AppCompatTextView tvGerman;
    public final AppCompatTextView tvCzech;
    public final AppCompatTextView tvMexican;
    public final AppCompatTextView tvLatin;
    public final AppCompatTextView tvPersian;
    public final AppCompatTextView tvNorway;
    public final AppCompatTextView tvRomanian;
    public final AppCompatTextView tvJapanese;
    public final AppCompatTextView tvItalian;
    public final AppCompatTextView tvDutch;
    public final AppCompatTextView tvPolish;
    public final AppCompatTextView tvArabic;
    public final AppCompatTextView tvSwedish;
    public final View vLine;

    public ActivityLanguageBinding(
            ConstraintLayout rootView,
            ConstraintLayout btnDone,
            NativeAdLayoutBinding nativeAdLayout,
            LinearLayout llRusian,
            LinearLayout llSpanish,
            LinearLayout llUkrain,
            LinearLayout llFrench,
            LinearLayout llHindi,
            LinearLayout llKorean,
            LinearLayout llEnglish,
            LinearLayout llPortuguese,
            LinearLayout llIndonesia,
            LinearLayout llTurkish,
            LinearLayout llUrdu,
            LinearLayout llGerman,
            LinearLayout llCzech,
            LinearLayout llMexican,
            LinearLayout llLatin,
            LinearLayout llPersian,
            LinearLayout llNorway,
            LinearLayout llRomanian,
            LinearLayout llJapanese,
            LinearLayout llItalian,
            LinearLayout llDutch,
            LinearLayout llPolish,
            LinearLayout llArabic,
            LinearLayout llSwedish,
            RadioButton rbRusian,
            RadioButton rbSpanish,
            RadioButton rbUkrain,
            RadioButton rbFrench,
            RadioButton rbHindi,
            RadioButton rbKorean,
            RadioButton rbEnglish,
            RadioButton rbPortuguese,
            RadioButton rbIndonesia,
            RadioButton rbTurkish,
            RadioButton rbUrdu,
            RadioButton rbGerman,
            RadioButton rbCzech,
            RadioButton rbMexican,
            RadioButton rbLatin,
            RadioButton rbPersian,
            RadioButton rbNorway,
            RadioButton rbRomanian,
            RadioButton rbJapanese,
            RadioButton rbItalian,
            RadioButton rbDutch,
            RadioButton rbPolish,
            RadioButton rbArabic,
            RadioButton rbSwedish,
            AppCompatTextView tvRusian,
            AppCompatTextView tvSpanish,
            AppCompatTextView tvUkrain,
            AppCompatTextView tvFrench,
            AppCompatTextView tvHindi,
            AppCompatTextView tvKorean,
            AppCompatTextView tvEnglish,
            AppCompatTextView tvPortuguese,
            AppCompatTextView tvIndonesia,
            AppCompatTextView tvTurkish,
            AppCompatTextView tvUrdu,
            AppCompatTextView tvGerman,
            AppCompatTextView tvCzech,
            AppCompatTextView tvMexican,
            AppCompatTextView tvLatin,
            AppCompatTextView tvPersian,
            AppCompatTextView tvNorway,
            AppCompatTextView tvRomanian,
            AppCompatTextView tvJapanese,
            AppCompatTextView tvItalian,
            AppCompatTextView tvDutch,
            AppCompatTextView tvPolish,
            AppCompatTextView tvArabic,
            AppCompatTextView tvSwedish,
            View vLine) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeShimmer = nativeAdLayout;
        this.llRusian = llRusian;
        this.llSpanish = llSpanish;
        this.llUkrain = llUkrain;
        this.llFrench = llFrench;
        this.llHindi = llHindi;
        this.llKorean = llKorean;
        this.llEnglish = llEnglish;
        this.llPortuguese = llPortuguese;
        this.llIndonesia = llIndonesia;
        this.llTurkish = llTurkish;
        this.llUrdu = llUrdu;
        this.llGerman = llGerman;
        this.llCzech = llCzech;
        this.llMexican = llMexican;
        this.llLatin = llLatin;
        this.llPersian = llPersian;
        this.llNorway = llNorway;
        this.llRomanian = llRomanian;
        this.llJapanese = llJapanese;
        this.llItalian = llItalian;
        this.llDutch = llDutch;
        this.llPolish = llPolish;
        this.llArabic = llArabic;
        this.llSwedish = llSwedish;
        this.rbRusian = rbRusian;
        this.rbSpanish = rbSpanish;
        this.rbUkrain = rbUkrain;
        this.rbFrench = rbFrench;
        this.rbHindi = rbHindi;
        this.rbKorean = rbKorean;
        this.rbEnglish = rbEnglish;
        this.rbPortuguese = rbPortuguese;
        this.rbIndonesia = rbIndonesia;
        this.rbTurkish = rbTurkish;
        this.rbUrdu = rbUrdu;
        this.rbGerman = rbGerman;
        this.rbCzech = rbCzech;
        this.rbMexican = rbMexican;
        this.rbLatin = rbLatin;
        this.rbPersian = rbPersian;
        this.rbNorway = rbNorway;
        this.rbRomanian = rbRomanian;
        this.rbJapanese = rbJapanese;
        this.rbItalian = rbItalian;
        this.rbDutch = rbDutch;
        this.rbPolish = rbPolish;
        this.rbArabic = rbArabic;
        this.rbSwedish = rbSwedish;
        this.tvRusian = tvRusian;
        this.tvSpanish = tvSpanish;
        this.tvUkrain = tvUkrain;
        this.tvFrench = tvFrench;
        this.tvHindi = tvHindi;
        this.tvKorean = tvKorean;
        this.tvEnglish = tvEnglish;
        this.tvPortuguese = tvPortuguese;
        this.tvIndonesia = tvIndonesia;
        this.tvTurkish = tvTurkish;
        this.tvUrdu = tvUrdu;
        this.tvGerman = tvGerman;
        this.tvCzech = tvCzech;
        this.tvMexican = tvMexican;
        this.tvLatin = tvLatin;
        this.tvPersian = tvPersian;
        this.tvNorway = tvNorway;
        this.tvRomanian = tvRomanian;
        this.tvJapanese = tvJapanese;
        this.tvItalian = tvItalian;
        this.tvDutch = tvDutch;
        this.tvPolish = tvPolish;
        this.tvArabic = tvArabic;
        this.tvSwedish = tvSwedish;
        this.vLine = vLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
