package pdf.annotation;

// One annotation the user made, as kept for undo/redo: its kind (an annotation type; 15 = ink) and its data.
public final class AnnotationResult {
    public final int kind;
    public final MarkUpData markup;
    public final InkData ink;

    public AnnotationResult(int kind, MarkUpData markup, InkData ink) {
        this.kind = kind;
        this.markup = markup;
        this.ink = ink;
    }
}
