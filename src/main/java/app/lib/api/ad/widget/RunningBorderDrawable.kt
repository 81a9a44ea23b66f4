/*
 * Draws a rounded stroke painted with a sweep gradient of the colours around the bounds' centre;
 * an infinite linear animator turns that gradient from 0 to 360 degrees each period and redraws
 * after every step. start and stop drive the animator, and draw builds a new gradient for the
 * current angle.
 */
package app.lib.api.ad.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/** A rounded border painted in the colours, which turn once around it every period while running. */
class RunningBorderDrawable(private val strokePx: Float, private val radiusPx: Float, periodMs: Long, private val colors: IntArray) :
    Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = strokePx }
    private val rotation = Matrix()
    private val rect = RectF()
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = periodMs
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { angle = it.animatedValue as Float; invalidateSelf() }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The rect is inset by half the stroke, so the stroke, centred on its path, stays inside
        // the bounds; for example, strokePx 4 on bounds 0 to 100 gives a path from 2 to 98.
        rect.set(b.left + strokePx / 2, b.top + strokePx / 2, b.right - strokePx / 2, b.bottom - strokePx / 2)
        // Null positions spread the colours evenly around the full circle.
        paint.shader = SweepGradient(rect.centerX(), rect.centerY(), colors, null).apply {
            // Rotating the shader rather than the canvas moves the colours along the border while
            // its shape stays put; an angle of 90 turns them a quarter turn.
            rotation.setRotate(angle, rect.centerX(), rect.centerY())
            setLocalMatrix(rotation)
        }
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint)
    }

    override fun start() {
        // The guard keeps a second start from restarting the turn at 0.
        if (!animator.isStarted) animator.start()
    }

    /**
     * Cancel leaves the last angle drawn; the next start begins again at 0 degrees.
     */
    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isStarted

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
