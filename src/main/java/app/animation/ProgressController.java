package app.animation;

// What ProgressAnimationListener drives (written from its one caller): update takes the animated value and the target.
public interface ProgressController {
    void update(float value, float target);
}
