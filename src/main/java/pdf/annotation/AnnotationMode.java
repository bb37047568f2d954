/*
 * Lists the three markup tools, ink, text copying and no tool.
 */
package pdf.annotation;

public enum AnnotationMode {
    Highlight,
    Underline,
    StrikeOut,
    Ink,
    CopyText,
    None
}
