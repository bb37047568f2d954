// Stand-in for the Office engine (com.wxiwei.office, a fork of the public "IOffice" viewer): what the
// engine learns when it opens a file. Counts and sizes come from the file itself: Word pages from
// docProps/app.xml <Pages>, slides from ppt/slides/, sheets from xl/worksheets/, page sizes from
// word/document.xml <w:pgSz> and ppt/presentation.xml <p:sldSz>; the old binary formats count one.
package com.wxiwei.office.system;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class DocumentInfo {
    public static final int WORD = 0;
    public static final int PRESENTATION = 1;
    public static final int SPREADSHEET = 2;

    /** Error codes the engine reports through IMainFrame.error(int). */
    public static final int ERROR_PASSWORD = 2;
    public static final int ERROR_LOAD = 4;

    public int kind;
    /** Pages (Word), slides (Presentation) or sheets (Spreadsheet). */
    public int count = 1;
    /** Page or slide size in pixels at 96 dpi. */
    public int pageWidth;
    public int pageHeight;
    public final List<String> sheetNames = new ArrayList<>();
    /** Used range of each sheet: columns and rows. */
    public final List<int[]> sheetSizes = new ArrayList<>();

    /** Thrown when the file cannot be opened; code is the engine's error code. */
    public static final class OpenException extends Exception {
        public final int code;

        public OpenException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final byte[] CFB_MAGIC = {(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1};

    public static DocumentInfo read(String path) throws OpenException {
        File file = new File(path);
        if (!file.isFile() || file.length() == 0) {
            throw new OpenException(ERROR_LOAD, "cannot read " + path);
        }
        byte[] head = new byte[8];
        int n;
        try (InputStream in = new FileInputStream(file)) {
            n = in.read(head);
        } catch (IOException e) {
            throw new OpenException(ERROR_LOAD, e.toString());
        }
        String ext = extension(path);
        if (n >= 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4) {
            return readOoxml(file);
        }
        if (n == 8 && java.util.Arrays.equals(head, CFB_MAGIC)) {
            return readBinary(file, ext);
        }
        if (ext.equals("txt")) {
            return readText(file);
        }
        throw new OpenException(ERROR_LOAD, "not an Office document: " + path);
    }

    static String extension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static DocumentInfo readOoxml(File file) throws OpenException {
        String appXml = null, documentXml = null, presentationXml = null, workbookXml = null;
        List<String> slides = new ArrayList<>();
        List<String> sheets = new ArrayList<>();
        List<String> sheetXml = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.equals("docProps/app.xml")) {
                    appXml = text(zip);
                } else if (name.equals("word/document.xml")) {
                    documentXml = text(zip);
                } else if (name.equals("ppt/presentation.xml")) {
                    presentationXml = text(zip);
                } else if (name.equals("xl/workbook.xml")) {
                    workbookXml = text(zip);
                } else if (name.matches("ppt/slides/slide\\d+\\.xml")) {
                    slides.add(name);
                } else if (name.matches("xl/worksheets/sheet\\d+\\.xml")) {
                    sheets.add(name);
                    sheetXml.add(text(zip));
                }
            }
        } catch (IOException e) {
            throw new OpenException(ERROR_LOAD, e.toString());
        }
        DocumentInfo info = new DocumentInfo();
        if (documentXml != null) {
            info.kind = WORD;
            Integer pages = appXml == null ? null : intTag(appXml, "Pages");
            info.count = pages != null && pages > 0 ? pages : 1;
            Matcher size = Pattern.compile("<w:pgSz\\b[^>]*?w:w=\"(\\d+)\"[^>]*?w:h=\"(\\d+)\"").matcher(documentXml);
            if (size.find()) {
                info.pageWidth = Math.round(Integer.parseInt(size.group(1)) / 15f);
                info.pageHeight = Math.round(Integer.parseInt(size.group(2)) / 15f);
            } else {
                info.pageWidth = 816;
                info.pageHeight = 1056;
            }
        } else if (presentationXml != null) {
            info.kind = PRESENTATION;
            info.count = slides.size();
            Matcher size = Pattern.compile("<p:sldSz\\b[^>]*?cx=\"(\\d+)\"[^>]*?cy=\"(\\d+)\"").matcher(presentationXml);
            if (size.find()) {
                info.pageWidth = Math.round(Long.parseLong(size.group(1)) / 9525f);
                info.pageHeight = Math.round(Long.parseLong(size.group(2)) / 9525f);
            } else {
                info.pageWidth = 960;
                info.pageHeight = 720;
            }
        } else if (workbookXml != null) {
            info.kind = SPREADSHEET;
            info.count = sheets.size();
            Matcher names = Pattern.compile("<sheet\\b[^>]*?name=\"([^\"]*)\"").matcher(workbookXml);
            while (names.find()) {
                info.sheetNames.add(names.group(1));
            }
            // sheets in the order of their file numbers
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < sheets.size(); i++) order.add(i);
            Collections.sort(order, (a, b) -> Integer.compare(number(sheets.get(a)), number(sheets.get(b))));
            for (int i : order) {
                info.sheetSizes.add(usedRange(sheetXml.get(i)));
            }
            while (info.sheetNames.size() < info.count) {
                info.sheetNames.add("Sheet" + (info.sheetNames.size() + 1));
            }
        } else {
            throw new OpenException(ERROR_LOAD, "unknown Office package: " + file);
        }
        return info;
    }

    private static DocumentInfo readBinary(File file, String ext) throws OpenException {
        byte[] all;
        try (InputStream in = new FileInputStream(file)) {
            all = readAll(in);
        } catch (IOException e) {
            throw new OpenException(ERROR_LOAD, e.toString());
        }
        // An encrypted OOXML file is a compound file holding an "EncryptionInfo" stream
        if (indexOf(all, "EncryptionInfo".getBytes(StandardCharsets.UTF_16LE)) >= 0) {
            throw new OpenException(ERROR_PASSWORD, "password protected: " + file);
        }
        DocumentInfo info = new DocumentInfo();
        switch (ext) {
            case "ppt":
                info.kind = PRESENTATION;
                info.pageWidth = 960;
                info.pageHeight = 720;
                break;
            case "xls":
                info.kind = SPREADSHEET;
                info.sheetNames.add("Sheet1");
                info.sheetSizes.add(new int[]{1, 1});
                break;
            default:
                info.kind = WORD;
                info.pageWidth = 794;
                info.pageHeight = 1123;
        }
        info.count = 1;
        return info;
    }

    private static DocumentInfo readText(File file) throws OpenException {
        int lines = 1;
        try (InputStream in = new FileInputStream(file)) {
            for (byte b : readAll(in)) if (b == '\n') lines++;
        } catch (IOException e) {
            throw new OpenException(ERROR_LOAD, e.toString());
        }
        DocumentInfo info = new DocumentInfo();
        info.kind = WORD;
        info.pageWidth = 794;
        info.pageHeight = 1123;
        info.count = Math.max(1, (lines + 44) / 45);
        return info;
    }

    private static int[] usedRange(String xml) {
        Matcher m = Pattern.compile("<dimension\\b[^>]*?ref=\"([A-Z]+)(\\d+)(?::([A-Z]+)(\\d+))?\"").matcher(xml);
        if (m.find()) {
            if (m.group(3) == null) return new int[]{1, 1};
            int cols = column(m.group(3)) - column(m.group(1)) + 1;
            int rows = Integer.parseInt(m.group(4)) - Integer.parseInt(m.group(2)) + 1;
            return new int[]{Math.max(1, cols), Math.max(1, rows)};
        }
        int rows = 0;
        Matcher r = Pattern.compile("<row\\b").matcher(xml);
        while (r.find()) rows++;
        return new int[]{1, Math.max(1, rows)};
    }

    private static int column(String letters) {
        int c = 0;
        for (char ch : letters.toCharArray()) c = c * 26 + (ch - 'A' + 1);
        return c;
    }

    private static int number(String name) {
        Matcher m = Pattern.compile("(\\d+)\\.xml$").matcher(name);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static Integer intTag(String xml, String tag) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + tag + ">\\s*(\\d+)\\s*</").matcher(xml);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }

    private static String text(InputStream in) throws IOException {
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int r;
        while ((r = in.read(buf)) != -1) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
