package pdfcore;

import pdf.annotation.AnnotationResult;

// One step of the annotation undo/redo history: the annotation {@code entry.item} at {@code entry.index} of page {@code page}'s
// session list, whose first item is the core's annotation number {@code baseIndex}.
public final class AnnotationAction {
    public static final class Entry {
        public final int index;
        public final AnnotationResult item;

        public Entry(int index, AnnotationResult item) {
            this.index = index;
            this.item = item;
        }
    }

    public final Entry entry;
    public final int page;
    public final int baseIndex;

    public AnnotationAction(Entry entry, int page, int baseIndex) {
        this.entry = entry;
        this.page = page;
        this.baseIndex = baseIndex;
    }
}
