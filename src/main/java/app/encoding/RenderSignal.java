package app.encoding;

// The signal handed to a page render (MuPDF's Cookie), by which a render of the native core could be stopped; the
// core here draws at once and never reads it.
public final class RenderSignal {
}
