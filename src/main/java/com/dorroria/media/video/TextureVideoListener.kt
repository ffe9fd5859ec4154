/*
 * Relays player, controller and touch events to ExoPlayerView and keeps a TextureView's transform
 * matched to the video's unapplied rotation. On each size change it derives a display aspect
 * ratio, swaps it for quarter turns, and passes it to exoPlayerView.setVideoAspectRatio. For a
 * TextureView with nonzero rotation it also registers itself as a layout listener, so the
 * rotate-and-scale matrix is rebuilt whenever the view is resized. The rotation branch applies
 * only once setSurfaceView has supplied a TextureView, and first-frame events reach the listener
 * given to setExoPlayerListener.
 */
package com.dorroria.media.video

import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import com.dorroria.media.video.spherical.SphericalTouchListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize

class TextureVideoListener(private val exoPlayerView: ExoPlayerView) : Player.Listener,
    View.OnLayoutChangeListener, SphericalTouchListener, PlayerControlView.ControlVisibilityListener {
    /**
     * Rotation last applied; nonzero means this object is currently registered as a layout
     * listener.
     */
    private var textureRotation = 0
    private var surfaceView: View? = null
    private var exoPlayerListener: FirstFrameListener? = null

    fun setSurfaceView(surfaceView: View?) {
        this.surfaceView = surfaceView
    }

    override fun onVisibilityChanged(visibility: Int) {
        exoPlayerView.onControllerVisibilityChanged()
    }

    override fun onRenderedFirstFrame() {
        exoPlayerListener?.onFirstFrame()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Reads the player's current size rather than the argument and stops early when no player
        // is attached.
        val videoProjection = exoPlayerView.player?.videoSize ?: return
        val textureWidth = videoProjection.width
        val textureHeight = videoProjection.height
        val videoPixelWidthHeightRatio = videoProjection.pixelWidthHeightRatio

        //计算宽高比
        var widthHeightRatio =
            if (textureWidth == 0 || textureHeight == 0) 0F else
                textureWidth * videoPixelWidthHeightRatio / textureHeight

        val textureView = if (surfaceView is TextureView) surfaceView as TextureView? else null

        if (textureView != null) {
            //兼容处理旋转度数
            val degrees = videoProjection.unappliedRotationDegrees
            // Quarter turns swap the displayed axes, e.g. 1280x720 gives 1.78, which becomes
            // 0.5625.
            if (widthHeightRatio > 0 && (degrees == 90 || degrees == 270)) {
                widthHeightRatio = 0x01 / widthHeightRatio
            }
            // Drops the earlier registration so at most one layout listener is ever attached.
            if (textureRotation != 0) {
                textureView.removeOnLayoutChangeListener(this)
            }

            //设置旋转度数
            textureRotation = degrees
            if (textureRotation != 0) {
                surfaceView?.addOnLayoutChangeListener(this)
            }
            updateTextureTransform(textureView, textureRotation)
        }

        //设置视频宽高比
        exoPlayerView.setVideoAspectRatio(widthHeightRatio, surfaceView)
    }

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Registration happens only on a TextureView, which is what makes this cast hold.
        view?.let { updateTextureTransform(it as TextureView, textureRotation) }
    }

    /**
     * 按旋转度数更新纹理变换
     */
    private fun updateTextureTransform(textureView: TextureView, rotationDegrees: Int) {
        val matrix = Matrix()
        val viewWidth = textureView.width.toFloat()
        val viewHeight = textureView.height.toFloat()
        // Zero size or zero rotation leaves the identity matrix, which resets any earlier
        // transform.
        if (viewWidth != 0f && viewHeight != 0f && rotationDegrees != 0) {
            val centerX = viewWidth / 0x02
            val centerY = viewHeight / 0x02
            matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
            val viewRectSource = RectF(0f, 0f, viewWidth, viewHeight)
            val viewRectAfterRotation = RectF()
            matrix.mapRect(viewRectAfterRotation, viewRectSource)
            // Scales the rotated bounds back onto the view; for 1920x1080 at 90°, bounds are
            // 1080x1920, giving scale factors of 1.78 and 0.5625.
            matrix.postScale(
                viewWidth / viewRectAfterRotation.width(),
                viewHeight / viewRectAfterRotation.height(),
                centerX,
                centerY
            )
        }
        textureView.setTransform(matrix)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return exoPlayerView.handleSingleTap()
    }

    fun setExoPlayerListener(exoPlayerListener: FirstFrameListener?) {
        this.exoPlayerListener = exoPlayerListener
    }

}
