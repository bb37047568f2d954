/*
 * Defines callbacks that set a float progress value, reset it or hide it.
 */
package app.ui.progress;

public interface ProgressListener {
    void setProgress(float progress);

    void reset();

    void hide();
}
