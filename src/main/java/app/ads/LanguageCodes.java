/*
 * Translates between a language's position in the app's language list, 0 to 23, and its language
 * code, in both directions. The two methods must stay in step: a code added to one switch needs
 * the same position in the other, or a saved choice reloads as a different language. Unknown input
 * falls back to English, position 0, in both directions.
 */
package app.ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageCodes {
    public final Context context;

    public LanguageCodes(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Indexes below 0 or above 23 return "en", the same as index 0. Index 8 returns "in", and only
     * "in" maps back to 8; languageToIndex("id") returns 0.
     */
    public static String indexToLanguage(int index) {
        switch (index) {
            case 0:
                return "en";
            case 1:
                return "ar";
            case 2:
                return "es";
            case 3:
                return "pt";
            case 4:
                return "de";
            case 5:
                return "fr";
            case 6:
                return "it";
            case 7:
                return "hi";
            case 8:
                return "in";
            case 9:
                return "ru";
            case 10:
                return "ko";
            case 11:
                return "cs";
            case 12:
                return "fa";
            case 13:
                return "tr";
            case 14:
                return "pl";
            case 15:
                return "ja";
            case 16:
                return "zh";
            case 17:
                return "nl";
            case 18:
                return "uk";
            case 19:
                return "bn";
            case 20:
                return "ta";
            case 21:
                return "th";
            case 22:
                return "vi";
            case 23:
                return "eu";
            default:
                return "en";
        }
    }

    /**
     * Switches on String.hashCode and then confirms with equals, so a different string that shares
     * a hash cannot match. Each case value is the two-letter code's hash: "en" is 101 * 31 + 110 =
     * 3241, and "fr" is 102 * 31 + 114 = 3276. Unknown codes, and variants such as "EN" or
     * "en-US", return 0. A null lang throws from hashCode.
     */
    public static int languageToIndex(String lang) {
        int index = 0;
        switch (lang.hashCode()) {
            case 3121:
                if (lang.equals("ar")) {
                    index = 1;
                    break;
                }
                break;
            case 3148:
                if (lang.equals("bn")) {
                    index = 19;
                    break;
                }
                break;
            case 3184:
                if (lang.equals("cs")) {
                    index = 11;
                    break;
                }
                break;
            case 3201:
                if (lang.equals("de")) {
                    index = 4;
                    break;
                }
                break;
            case 3241:
                if (lang.equals("en")) {
                    index = 0;
                    break;
                }
                break;
            case 3246:
                if (lang.equals("es")) {
                    index = 2;
                    break;
                }
                break;
            case 3248:
                if (lang.equals("eu")) {
                    index = 23;
                    break;
                }
                break;
            case 3259:
                if (lang.equals("fa")) {
                    index = 12;
                    break;
                }
                break;
            case 3276:
                if (lang.equals("fr")) {
                    index = 5;
                    break;
                }
                break;
            case 3329:
                if (lang.equals("hi")) {
                    index = 7;
                    break;
                }
                break;
            case 3365:
                if (lang.equals("in")) {
                    index = 8;
                    break;
                }
                break;
            case 3371:
                if (lang.equals("it")) {
                    index = 6;
                    break;
                }
                break;
            case 3383:
                if (lang.equals("ja")) {
                    index = 15;
                    break;
                }
                break;
            case 3428:
                if (lang.equals("ko")) {
                    index = 10;
                    break;
                }
                break;
            case 3518:
                if (lang.equals("nl")) {
                    index = 17;
                    break;
                }
                break;
            case 3580:
                if (lang.equals("pl")) {
                    index = 14;
                    break;
                }
                break;
            case 3588:
                if (lang.equals("pt")) {
                    index = 3;
                    break;
                }
                break;
            case 3651:
                if (lang.equals("ru")) {
                    index = 9;
                    break;
                }
                break;
            case 3693:
                if (lang.equals("ta")) {
                    index = 20;
                    break;
                }
                break;
            case 3700:
                if (lang.equals("th")) {
                    index = 21;
                    break;
                }
                break;
            case 3710:
                if (lang.equals("tr")) {
                    index = 13;
                    break;
                }
                break;
            case 3734:
                if (lang.equals("uk")) {
                    index = 18;
                    break;
                }
                break;
            case 3763:
                if (lang.equals("vi")) {
                    index = 22;
                    break;
                }
                break;
            case 3886:
                if (lang.equals("zh")) {
                    index = 16;
                    break;
                }
                break;
        }
        // 0 here means either English or "not found", and callers cannot tell the two apart.
        return index;
    }

    // languageToIndex under the name the settings' language dialog calls it by
    public static int getLanguageIndex(String lang) {
        return languageToIndex(lang);
    }
}
