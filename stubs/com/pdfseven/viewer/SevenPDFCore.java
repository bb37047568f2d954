// Stand-in for com.pdfseven.viewer.SevenPDFCore, the document core of the MuPDF-fork PDF renderer (MuPDF's
// MuPDFCore under another name). There is no native renderer here: pages are drawn blank (white) at their size.
// The rest is real work done through OpenPDF (com.lowagie.text): opening, passwords, page count and sizes,
// the words of a page (for selection, copy and search), writing markup/ink annotations into the file on save, and
// the form fields (MuPDF's widgets) through AcroFields: their areas, the focused field, its values saved with the file.
// Page coordinates are PDF points with the origin at the page's top left, as in MuPDF.
package com.pdfseven.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.lowagie.text.Rectangle;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfAnnotation;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.parser.FinalText;
import com.lowagie.text.pdf.parser.ParsedText;
import com.lowagie.text.pdf.parser.ParsedTextImpl;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.lowagie.text.pdf.parser.TextAssembler;
import com.lowagie.text.pdf.parser.Word;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.encoding.RenderSignal;

public class SevenPDFCore {
    /** One annotation of a page: either one read from the file (index into its /Annots) or one added since. */
    private static final class Entry {
        final Annotation bounds;
        final int fileIndex;            // index in the page's /Annots when read from the file, else -1
        final PointF[] quadPoints;      // added markup
        final PointF[][] arcs;          // added ink
        final int color;
        final float width;

        Entry(Annotation bounds, int fileIndex, PointF[] quadPoints, PointF[][] arcs, int color, float width) {
            this.bounds = bounds;
            this.fileIndex = fileIndex;
            this.quadPoints = quadPoints;
            this.arcs = arcs;
            this.color = color;
            this.width = width;
        }
    }

    protected final Context context;
    private final String path;
    private byte[] buffer;
    private byte[] password;
    private PdfReader reader;
    private boolean passwordNeeded;
    private boolean changed;
    private final Map<Integer, List<Entry>> annotations = new HashMap<>();
    private final Map<Integer, TextWord[][]> textCache = new HashMap<>();
    /** Form field values set since opening, by field name; written into the file on save. */
    private final Map<String, String> fieldValues = new LinkedHashMap<>();
    /** The form field the last tap hit (MuPDF's focused widget). */
    private String focusedField;

    /** What passClickEvent hit. */
    public static final int WIDGET_TEXT = 1;
    public static final int WIDGET_CHOICE = 2;

    /** Opens the document at {@code path}; throws when it is not a PDF that can be read. */
    public SevenPDFCore(Context context, String path) throws Exception {
        this.context = context;
        this.path = path;
        if (path == null || !new File(path).isFile()) {
            throw new Exception("Cannot open document: " + path);
        }
        open(null);
    }

    /** Opens a document held in memory (content that could not be read as a file). */
    public SevenPDFCore(Context context, byte[] buffer, String mimeType) throws Exception {
        this.context = context;
        this.path = null;
        if (buffer == null || buffer.length == 0) {
            throw new Exception("Cannot open document: no data");
        }
        this.buffer = buffer;
        open(null);
    }

    private PdfReader read(byte[] pass) throws IOException {
        if (path != null) {
            return pass == null ? new PdfReader(path) : new PdfReader(path, pass);
        }
        return pass == null ? new PdfReader(buffer) : new PdfReader(buffer, pass);
    }

    private void open(byte[] pass) throws Exception {
        try {
            reader = read(pass);
            passwordNeeded = false;
        } catch (BadPasswordException e) {
            if (pass != null) {
                throw e;
            }
            reader = null;
            passwordNeeded = true;
        } catch (IOException e) {
            throw new Exception("Cannot open document", e);
        }
        annotations.clear();
        textCache.clear();
        fieldValues.clear();
        focusedField = null;
        changed = false;
    }

    /** True while the document is encrypted and no working password has been given. */
    public boolean needsPassword() {
        return passwordNeeded;
    }

    /** Tries {@code password}; on success the document is open and true is returned. */
    public boolean checkPassword(String password) {
        if (!passwordNeeded) {
            return reader != null;
        }
        if (password == null) {
            return false;
        }
        byte[] pass = password.getBytes();
        try {
            open(pass);
            this.password = pass;
            return true;
        } catch (Exception e) {
            reader = null;
            passwordNeeded = true;
            return false;
        }
    }

    public int countPages() {
        return reader == null ? 0 : reader.getNumberOfPages();
    }

    /** countPages() under the other names the app calls it by (one is the built library's own, obfuscated). */
    public int pageCount() {
        return countPages();
    }

    public int h() {
        return countPages();
    }

    /** The size of page {@code page} (0-based) in points. */
    public PointF getPageSize(int page) {
        if (reader == null || page < 0 || page >= countPages()) {
            return new PointF(612f, 792f);
        }
        Rectangle box = reader.getPageSize(page + 1);
        return new PointF(box.getWidth(), box.getHeight());
    }

    /**
     * Draws the part (patchX, patchY, patchW, patchH) of page {@code page} scaled to pageW x pageH into
     * {@code bitmap}. No renderer: the patch is white.
     */
    public void drawPage(Bitmap bitmap, int page, int pageW, int pageH, int patchX, int patchY, int patchW, int patchH) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.eraseColor(Color.WHITE);
        }
    }

    /** Draws a patch of page {@code page} as drawPage does (MuPDF's updatePage); {@code signal} would stop it. */
    public void renderTile(Bitmap bitmap, int page, int pageW, int pageH, int patchX, int patchY, int patchW, int patchH,
                           RenderSignal signal) {
        drawPage(bitmap, page, pageW, pageH, patchX, patchY, patchW, patchH);
    }

    /** The widgets of the form fields on page {@code page}: the field names with their areas (page coordinates). */
    private List<Map.Entry<String, RectF>> widgets(int page) {
        List<Map.Entry<String, RectF>> list = new ArrayList<>();
        if (reader == null || page < 0 || page >= countPages()) {
            return list;
        }
        Rectangle box = reader.getPageSize(page + 1);
        AcroFields fields = reader.getAcroFields();
        for (String name : fields.getAllFields().keySet()) {
            float[] at = fields.getFieldPositions(name);
            for (int i = 0; at != null && i + 4 < at.length; i += 5) {
                if ((int) at[i] == page + 1) {
                    list.add(Map.entry(name, toPage(box, at[i + 1], at[i + 2], at[i + 3], at[i + 4])));
                }
            }
        }
        return list;
    }

    /** The areas of the form fields' widgets on page {@code page} (MuPDF's getWidgetAreas). */
    public synchronized RectF[] getPageRects(int page) {
        List<RectF> rects = new ArrayList<>();
        for (Map.Entry<String, RectF> widget : widgets(page)) {
            rects.add(widget.getValue());
        }
        return rects.toArray(new RectF[0]);
    }

    /**
     * A tap at (x, y) of page {@code page} (MuPDF's passClickEvent): the form field there gets the focus. WIDGET_TEXT or
     * WIDGET_CHOICE for a text or choice field, else 0.
     */
    public synchronized int passClickEvent(int page, float x, float y) {
        focusedField = null;
        for (Map.Entry<String, RectF> widget : widgets(page)) {
            if (widget.getValue().contains(x, y)) {
                focusedField = widget.getKey();
                int type = reader.getAcroFields().getFieldType(focusedField);
                if (type == AcroFields.FIELD_TYPE_TEXT) {
                    return WIDGET_TEXT;
                }
                if (type == AcroFields.FIELD_TYPE_COMBO || type == AcroFields.FIELD_TYPE_LIST) {
                    return WIDGET_CHOICE;
                }
            }
        }
        return 0;
    }

    /** The value of the focused field. */
    public synchronized String getFocusedWidgetText() {
        String value = fieldValues.get(focusedField);
        return value != null ? value : reader.getAcroFields().getField(focusedField);
    }

    /** The options of the focused choice field. */
    public synchronized String[] getFocusedWidgetChoiceOptions() {
        return reader.getAcroFields().getListOptionExport(focusedField);
    }

    /** Sets the focused text field's value to {@code text} (MuPDF's setFocusedWidgetText); false when no text field has the focus. */
    public synchronized boolean applyText(int page, String text) {
        if (focusedField == null || reader.getAcroFields().getFieldType(focusedField) != AcroFields.FIELD_TYPE_TEXT) {
            return false;
        }
        fieldValues.put(focusedField, text);
        changed = true;
        return true;
    }

    /** Selects the option {@code selected[0]} of the focused choice field (MuPDF's setFocusedWidgetChoiceSelected). */
    public synchronized void applyTexts(String[] selected) {
        if (focusedField != null && selected.length > 0) {
            fieldValues.put(focusedField, selected[0]);
            changed = true;
        }
    }

    /** The words of page {@code page}, grouped into lines from top to bottom. */
    public synchronized TextWord[][] textLines(int page) {
        TextWord[][] cached = textCache.get(page);
        if (cached != null) {
            return cached;
        }
        TextWord[][] lines = new TextWord[0][];
        if (reader != null && page >= 0 && page < countPages()) {
            WordCollector collector = new WordCollector();
            try {
                new PdfTextExtractor(reader, collector).getTextFromPage(page + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines = collector.lines(reader.getPageSize(page + 1));
        }
        textCache.put(page, lines);
        return lines;
    }

    /** The boxes of the occurrences of {@code text} on page {@code page} (ignoring case): one box per line touched. */
    public RectF[] searchPage(int page, String text) {
        List<RectF> hits = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return new RectF[0];
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<TextWord> words = new ArrayList<>();
        List<Integer> lineOf = new ArrayList<>();
        StringBuilder flat = new StringBuilder();
        List<Integer> starts = new ArrayList<>();
        TextWord[][] lines = textLines(page);
        for (int l = 0; l < lines.length; l++) {
            for (TextWord word : lines[l]) {
                if (flat.length() > 0) {
                    flat.append(' ');
                }
                starts.add(flat.length());
                flat.append(word.w.toLowerCase(Locale.ROOT));
                words.add(word);
                lineOf.add(l);
            }
        }
        String haystack = flat.toString();
        int from = 0;
        while (true) {
            int at = haystack.indexOf(needle, from);
            if (at < 0) {
                break;
            }
            int end = at + needle.length();
            RectF box = null;
            int boxLine = -1;
            for (int i = 0; i < words.size(); i++) {
                int ws = starts.get(i);
                int we = ws + words.get(i).w.length();
                if (we <= at || ws >= end) {
                    continue;
                }
                if (box != null && lineOf.get(i) != boxLine) {
                    hits.add(box);
                    box = null;
                }
                if (box == null) {
                    box = new RectF(words.get(i));
                    boxLine = lineOf.get(i);
                } else {
                    box.union(words.get(i));
                }
            }
            if (box != null) {
                hits.add(box);
            }
            from = at + 1;
        }
        return hits.toArray(new RectF[0]);
    }

    private List<Entry> entries(int page) {
        List<Entry> list = annotations.get(page);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        if (reader != null && page >= 0 && page < countPages()) {
            Rectangle box = reader.getPageSize(page + 1);
            PdfArray annots = reader.getPageN(page + 1).getAsArray(PdfName.ANNOTS);
            if (annots != null) {
                for (int i = 0; i < annots.size(); i++) {
                    PdfDictionary annot = annots.getAsDict(i);
                    if (annot == null || PdfName.POPUP.equals(annot.getAsName(PdfName.SUBTYPE))) {
                        continue;
                    }
                    PdfArray rect = annot.getAsArray(PdfName.RECT);
                    RectF bounds = rect == null || rect.size() < 4 ? new RectF()
                            : toPage(box, number(rect, 0), number(rect, 1), number(rect, 2), number(rect, 3));
                    list.add(new Entry(new Annotation(bounds.left, bounds.top, bounds.right, bounds.bottom,
                            typeOf(annot.getAsName(PdfName.SUBTYPE))), i, null, null, 0, 0f));
                }
            }
        }
        annotations.put(page, list);
        return list;
    }

    private static float number(PdfArray array, int i) {
        PdfNumber n = array.getAsNumber(i);
        return n == null ? 0f : n.floatValue();
    }

    private static int typeOf(PdfName subtype) {
        if (PdfName.HIGHLIGHT.equals(subtype)) return Annotation.HIGHLIGHT;
        if (PdfName.UNDERLINE.equals(subtype)) return Annotation.UNDERLINE;
        if (PdfName.STRIKEOUT.equals(subtype)) return Annotation.STRIKEOUT;
        if (PdfName.SQUIGGLY.equals(subtype)) return Annotation.SQUIGGLY;
        if (PdfName.INK.equals(subtype)) return Annotation.INK;
        if (PdfName.LINK.equals(subtype)) return Annotation.LINK;
        if (PdfName.TEXT.equals(subtype)) return Annotation.TEXT;
        if (PdfName.WIDGET.equals(subtype)) return Annotation.WIDGET;
        return Annotation.UNKNOWN;
    }

    /** The annotations of page {@code page}, in the order deleteAnnotation counts them. */
    public synchronized Annotation[] getAnnotations(int page) {
        List<Entry> list = entries(page);
        Annotation[] result = new Annotation[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i).bounds;
        }
        return result;
    }

    /**
     * Adds a markup annotation (HIGHLIGHT, UNDERLINE, STRIKEOUT, SQUIGGLY) over the quads {@code quadPoints}
     * (four points per quad, page coordinates).
     */
    public synchronized void addMarkupAnnotation(int page, PointF[] quadPoints, int type) {
        if (quadPoints == null || quadPoints.length == 0) {
            return;
        }
        RectF bounds = null;
        for (PointF p : quadPoints) {
            if (bounds == null) {
                bounds = new RectF(p.x, p.y, p.x, p.y);
            } else {
                bounds.union(p.x, p.y);
            }
        }
        int color;
        switch (type) {
            case Annotation.UNDERLINE:
                color = 0xFF0000FF;
                break;
            case Annotation.STRIKEOUT:
                color = 0xFFFF0000;
                break;
            default:
                color = 0xFFFFFF00;
                break;
        }
        entries(page).add(new Entry(new Annotation(bounds.left, bounds.top, bounds.right, bounds.bottom, type),
                -1, quadPoints.clone(), null, color, 0f));
        changed = true;
    }

    /** Adds an ink annotation of the strokes {@code arcs} (page coordinates) in {@code color} and {@code width} points. */
    public synchronized void addInkAnnotation(int page, PointF[][] arcs, int color, float width) {
        if (arcs == null || arcs.length == 0) {
            return;
        }
        RectF bounds = null;
        for (PointF[] arc : arcs) {
            for (PointF p : arc) {
                if (bounds == null) {
                    bounds = new RectF(p.x, p.y, p.x, p.y);
                } else {
                    bounds.union(p.x, p.y);
                }
            }
        }
        if (bounds == null) {
            return;
        }
        float half = width / 2f;
        bounds.inset(-half, -half);
        entries(page).add(new Entry(new Annotation(bounds.left, bounds.top, bounds.right, bounds.bottom, Annotation.INK),
                -1, null, arcs.clone(), color, width));
        changed = true;
    }

    /** Removes the annotation number {@code index} (as counted by getAnnotations) of page {@code page}. */
    public synchronized void deleteAnnotation(int page, int index) {
        List<Entry> list = entries(page);
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("No annotation " + index + " on page " + page);
        }
        list.remove(index);
        changed = true;
    }

    public boolean hasChanges() {
        return changed;
    }

    /** hasChanges() under the built library's own (obfuscated) name. */
    public boolean p() {
        return hasChanges();
    }

    /**
     * Writes the annotations added or deleted and the form values set since opening into the document (the file, when
     * opened from one).
     */
    public synchronized void save() throws Exception {
        if (!changed || reader == null) {
            return;
        }
        PdfReader source = read(password);
        source.setModificationAllowedWithoutOwnerPassword(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PdfStamper stamper = new PdfStamper(source, out);
        for (Map.Entry<String, String> field : fieldValues.entrySet()) {
            stamper.getAcroFields().setField(field.getKey(), field.getValue());
        }
        for (Map.Entry<Integer, List<Entry>> pageEntries : annotations.entrySet()) {
            int pageNo = pageEntries.getKey() + 1;
            PdfDictionary pageDict = source.getPageN(pageNo);
            Rectangle box = source.getPageSize(pageNo);
            PdfArray old = pageDict.getAsArray(PdfName.ANNOTS);
            PdfArray kept = new PdfArray();
            List<Integer> keptIndexes = new ArrayList<>();
            for (Entry entry : pageEntries.getValue()) {
                if (entry.fileIndex >= 0) {
                    keptIndexes.add(entry.fileIndex);
                }
            }
            if (old != null) {
                for (int i = 0; i < old.size(); i++) {
                    PdfDictionary annot = old.getAsDict(i);
                    boolean popup = annot != null && PdfName.POPUP.equals(annot.getAsName(PdfName.SUBTYPE));
                    if (popup || keptIndexes.contains(i)) {
                        kept.add(old.getPdfObject(i));
                    }
                }
                pageDict.put(PdfName.ANNOTS, kept);
            }
            for (Entry entry : pageEntries.getValue()) {
                if (entry.fileIndex < 0) {
                    stamper.addAnnotation(toPdf(stamper, box, entry), pageNo);
                }
            }
        }
        stamper.close();
        source.close();
        byte[] bytes = out.toByteArray();
        if (path != null) {
            File target = new File(path);
            File temp = new File(target.getPath() + ".tmp");
            try (OutputStream file = new FileOutputStream(temp)) {
                file.write(bytes);
            }
            if (!temp.renameTo(target)) {
                Files.write(target.toPath(), bytes);
                temp.delete();
            }
        } else {
            buffer = bytes;
        }
        reader.close();
        open(password);
    }

    private PdfAnnotation toPdf(PdfStamper stamper, Rectangle box, Entry entry) {
        RectF b = entry.bounds;
        Rectangle rect = new Rectangle(toPdfX(box, b.left), toPdfY(box, b.bottom), toPdfX(box, b.right), toPdfY(box, b.top));
        PdfAnnotation annotation;
        if (entry.arcs != null) {
            float[][] ink = new float[entry.arcs.length][];
            for (int a = 0; a < entry.arcs.length; a++) {
                PointF[] arc = entry.arcs[a];
                ink[a] = new float[arc.length * 2];
                for (int i = 0; i < arc.length; i++) {
                    ink[a][2 * i] = toPdfX(box, arc[i].x);
                    ink[a][2 * i + 1] = toPdfY(box, arc[i].y);
                }
            }
            annotation = PdfAnnotation.createInk(stamper.getWriter(), rect, "", ink);
            PdfDictionary border = new PdfDictionary();
            border.put(PdfName.W, new PdfNumber(entry.width));
            annotation.put(PdfName.BS, border);
        } else {
            int quads = entry.quadPoints.length / 4;
            float[] points = new float[quads * 8];
            for (int q = 0; q < quads; q++) {
                RectF quad = null;
                for (int i = 0; i < 4; i++) {
                    PointF p = entry.quadPoints[q * 4 + i];
                    if (quad == null) {
                        quad = new RectF(p.x, p.y, p.x, p.y);
                    } else {
                        quad.union(p.x, p.y);
                    }
                }
                float left = toPdfX(box, quad.left);
                float right = toPdfX(box, quad.right);
                float top = toPdfY(box, quad.top);
                float bottom = toPdfY(box, quad.bottom);
                float[] one = {left, top, right, top, left, bottom, right, bottom};
                System.arraycopy(one, 0, points, q * 8, 8);
            }
            annotation = PdfAnnotation.createMarkup(stamper.getWriter(), rect, "", markupKind(entry.bounds.type), points);
        }
        annotation.put(PdfName.C, new PdfArray(new float[]{
                Color.red(entry.color) / 255f, Color.green(entry.color) / 255f, Color.blue(entry.color) / 255f}));
        annotation.put(PdfName.M, new com.lowagie.text.pdf.PdfDate());
        return annotation;
    }

    private static int markupKind(int type) {
        switch (type) {
            case Annotation.UNDERLINE:
                return PdfAnnotation.MARKUP_UNDERLINE;
            case Annotation.STRIKEOUT:
                return PdfAnnotation.MARKUP_STRIKEOUT;
            case Annotation.SQUIGGLY:
                return PdfAnnotation.MARKUP_SQUIGGLY;
            default:
                return PdfAnnotation.MARKUP_HIGHLIGHT;
        }
    }

    private static float toPdfX(Rectangle box, float x) {
        return box.getLeft() + x;
    }

    private static float toPdfY(Rectangle box, float y) {
        return box.getTop() - y;
    }

    private static RectF toPage(Rectangle box, float x0, float y0, float x1, float y1) {
        float left = Math.min(x0, x1) - box.getLeft();
        float right = Math.max(x0, x1) - box.getLeft();
        float top = box.getTop() - Math.max(y0, y1);
        float bottom = box.getTop() - Math.min(y0, y1);
        return new RectF(left, top, right, bottom);
    }

    /** Starts the document's alerts (MuPDF's startAlerts): this core has no scripts, so nothing ever alerts. */
    public void start() {
    }

    /** Stops the document's alerts (MuPDF's stopAlerts). */
    public void stop() {
    }

    public synchronized void close() {
        if (reader != null) {
            reader.close();
            reader = null;
        }
        annotations.clear();
        textCache.clear();
    }

    /** Collects the words OpenPDF's text extractor finds, with their positions. */
    private static final class WordCollector implements TextAssembler {
        private final List<Word> words = new ArrayList<>();

        private void add(ParsedTextImpl text) {
            if (text instanceof Word) {
                words.add((Word) text);
            } else if (text instanceof ParsedText) {
                words.addAll(((ParsedText) text).getAsPartialWords());
            }
        }

        @Override
        public void process(FinalText finalText, String contextName) {
        }

        @Override
        public void process(Word word, String contextName) {
            words.add(word);
        }

        @Override
        public void process(ParsedText parsedText, String contextName) {
            words.addAll(parsedText.getAsPartialWords());
        }

        @Override
        public void renderText(FinalText finalText) {
        }

        @Override
        public void renderText(ParsedTextImpl parsedText) {
            add(parsedText);
        }

        @Override
        public FinalText endParsingContext(String containingElementName) {
            return new FinalText("");
        }

        @Override
        public String getWordId() {
            return "word" + words.size();
        }

        @Override
        public void setPage(int page) {
        }

        @Override
        public void reset() {
            words.clear();
        }

        /** The words as page-space boxes, grouped by baseline into lines, top to bottom and left to right. */
        TextWord[][] lines(Rectangle box) {
            List<List<TextWord>> lines = new ArrayList<>();
            List<Float> baselines = new ArrayList<>();
            for (Word word : words) {
                String text = word.getText().trim();
                if (text.isEmpty()) {
                    continue;
                }
                float x0 = word.getStartPoint().get(0);
                float x1 = word.getEndPoint().get(0);
                float base = word.getStartPoint().get(1);
                RectF r = toPage(box, x0, base - word.getDescent(), x1, base + word.getAscent());
                TextWord textWord = new TextWord(text, r.left, r.top, r.right, r.bottom);
                int line = -1;
                for (int i = 0; i < baselines.size(); i++) {
                    if (Math.abs(baselines.get(i) - base) < 1f) {
                        line = i;
                        break;
                    }
                }
                if (line < 0) {
                    int at = 0;
                    while (at < baselines.size() && baselines.get(at) > base) {
                        at++;
                    }
                    baselines.add(at, base);
                    lines.add(at, new ArrayList<>());
                    line = at;
                }
                lines.get(line).add(textWord);
            }
            TextWord[][] result = new TextWord[lines.size()][];
            for (int i = 0; i < result.length; i++) {
                List<TextWord> line = lines.get(i);
                line.sort((a, b) -> Float.compare(a.left, b.left));
                result[i] = line.toArray(new TextWord[0]);
            }
            return result;
        }
    }
}
