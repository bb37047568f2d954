// Hands on to MotionLayout.TransitionListener: the name this build's code calls it by, with the members as the code
// overrides them (completed with the id first; change and trigger with the layout only).
package motion

import androidx.constraintlayout.motion.widget.MotionLayout

interface TransitionListener : MotionLayout.TransitionListener {
    fun onLayoutChanged(motionLayout: MotionLayout)

    fun onTransitionCompleted(transitionId: Int, motionLayout: MotionLayout)

    fun onTransitionTrigger(motionLayout: MotionLayout?)

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) =
        onLayoutChanged(motionLayout)

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) =
        onTransitionCompleted(currentId, motionLayout)

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) =
        onTransitionTrigger(motionLayout as MotionLayout?)
}
