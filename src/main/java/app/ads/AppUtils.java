/*
 * Static helpers used by the ad and file code. They provide the public folder outputs are written
 * to, a strict hexadecimal parser, a debug log of which mediation adapter served an ad, and
 * formatters for dates, file sizes and image-to-PDF file names. Several methods are thin aliases
 * that forward to the main version, so callers get identical results under either name.
 */
package app.ads;

import com.google.android.gms.ads.AdapterResponseInfo;

import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.encoding.Checks;
import numbers.ParsedInt;
import com.google.android.gms.ads.ResponseInfo;
import adlogging.ErrorLog;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
    public static final File outputDirectory;

    static {
        // Resolved once, when the class is first used, as the "All PDF Reader" folder inside the
        // shared Documents directory. The folder is not created here.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        outputDirectory = new File(externalStoragePublicDirectory, "All PDF Reader");
    }

    /** The folder the app writes its files to (outputDirectory). */
    public static File getOutputDirectory() {
        return outputDirectory;
    }

    /** parseHex under the name PdfViewerScreen calls it by. */
    public static int parseHexInt(String str) {
        return parseHex(str);
    }

    // Parses an unsigned hexadecimal number; a leading '+' is allowed.
    public static int parseHex(String str) {
        Checks.checkRadix(16);
        int length = str.length();
        ParsedInt parsed = null;
        parse:
        {
            if (length != 0) {
                int value = 0;
                char first = str.charAt(0);
                int index;
                if (Intrinsics.compare(first, 48) < 0) {
                    index = 1;
                    if (length == 1 || first != '+') {
                        break parse;
                    }
                } else {
                    index = 0;
                }
                // The overflow guard works in two steps. When the running value first exceeds this
                // bound, the bound is recomputed once as 4294967295 / 16 = 268435455, and only a
                // value above that stops the parse. After seven F's the value is 268435455, which
                // still passes, and the eighth digit fills all 32 bits; a ninth F exceeds the
                // bound and throws.
                int limit = 119304647;
                while (true) {
                    if (index >= length) {
                        parsed = new ParsedInt(value);
                        break;
                    }
                    int digit = Character.digit((int) str.charAt(index), 16);
                    if (digit < 0) {
                        break;
                    }
                    int unsignedValue = value ^ Integer.MIN_VALUE;
                    if (Integer.compare(unsignedValue, limit ^ Integer.MIN_VALUE) > 0) {
                        if (limit != 119304647) {
                            break;
                        }
                        limit = (int) ((-1 & 4294967295L) / (16 & 4294967295L));
                        if (Integer.compare(unsignedValue, limit ^ Integer.MIN_VALUE) > 0) {
                            break;
                        }
                    }
                    int shifted = value * 16;
                    value = shifted + digit;
                    // Stops if adding the digit wrapped past 32 bits, comparing the values as
                    // unsigned.
                    if (Integer.compare(value ^ Integer.MIN_VALUE, shifted ^ Integer.MIN_VALUE) < 0) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (parsed != null) {
            return parsed.value;
        }
        throw new NumberFormatException("Invalid number format: '" + str + "'");
    }

    /** logAdapterClassName under the name AdLoadListener calls it by (the banner's answering adapter). */
    public static void logMediationAdapter(ResponseInfo responseInfo) {
        logAdapterClassName(responseInfo);
    }

    /**
     * Logs, under "Admob Log", the adapter that answered a loaded ad. A null ResponseInfo logs
     * nothing, and a response with no loaded adapter logs "null".
     */
    public static void logAdapterClassName(ResponseInfo responseHolder) {
        if (responseHolder != null) {
            String str;
            try {
                // keeps the RemoteException handler legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                AdapterResponseInfo adapterInfo = responseHolder.getLoadedAdapterResponseInfo();
                if (adapterInfo != null) {
                    str = adapterInfo.getAdapterClassName();
                } else {
                    str = null;
                }
            } catch (RemoteException e) {
                ErrorLog.warn("Could not forward getMediationAdapterClassName to ResponseInfo.", e);
                str = null;
            }
            Log.d("Admob Log", "Adapter class name:" + str);
        }
    }

    public static String formatDate(long millis) {
        // The month abbreviation and digits follow the device's default locale.
        String format = new SimpleDateFormat("HH:mm, MMM dd, yyyy", Locale.getDefault()).format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Picks the largest 1024-based unit not above the size. 1536 gives an exponent of 1 and 1.5,
     * so "1.5 KB"; 500 gives "500 B". Bytes print with no decimals and larger units with one,
     * always in US number format. A size of zero or below returns "0 B".
     */
    public static String formatFileSize(double size) {
        if (size <= 0.0d) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int log10 = (int) (Math.log10(size) / Math.log10(1024.0d));
        double pow = size / Math.pow(1024.0d, log10);
        Locale locale = Locale.US;
        Object[] copyOf = Arrays.copyOf(new Object[]{Double.valueOf(pow), units[log10]}, 2);
        return String.format(locale, log10 == 0 ? "%.0f %s" : "%.1f %s", Arrays.copyOf(copyOf, copyOf.length));
    }

    public static String createImageToPdfName() {
        // The timestamp only goes down to the second, so two names made within the same second are
        // identical.
        return "ImageToPdf_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }

    /** createImageToPdfName under the name ConvertSheetFragment calls it by. */
    public static String generateImageFileName() {
        return createImageToPdfName();
    }
}
