/*
 * Chains a height animation after a translation animation. When transAnim ends, the data
 * container's height is animated from oldHeight to newHeight over videoSh.animDuration. After that
 * it removes vdvHrd from the container and clears disHertAnimIng. The listener detaches itself
 * from transAnim once the height animation starts, so later ends of that animator do not start it
 * again.
 */
package com.dorroria.sdk.aidevice.ac

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout

internal class AC_VideoShHeartDataListener(private val oldHeight: Float, private val newHeight: Float, private val videoSh: AC_VideoSh, private val transAnim: ViewPropertyAnimator): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val anim = ValueAnimator.ofFloat(oldHeight, newHeight).setDuration(videoSh.animDuration)
        anim.addUpdateListener { animation1: ValueAnimator ->
            if(videoSh.llVideoData != null) {
                val params = videoSh.llVideoData!!.layoutParams as ConstraintLayout.LayoutParams
                // The float value is truncated to whole pixels, for example 120.7 becomes a height
                // of 120.
                params.height = (animation1.animatedValue as Float).toInt()
                videoSh.llVideoData!!.layoutParams = params
            }
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                videoSh.llVideoData?.removeView(videoSh.vdvHrd)
                // Clearing both listener lists after the end drops this animator's references to
                // videoSh and the container.
                anim.removeAllUpdateListeners()
                anim.removeAllListeners()
                // Resets the flag only after the view has been removed and the final height has
                // been applied.
                videoSh.disHertAnimIng = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.start()
        transAnim.setListener(null)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
