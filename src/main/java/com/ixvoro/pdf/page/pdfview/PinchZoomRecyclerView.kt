package com.ixvoro.pdf.page.pdfview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.pdf.view.CustomVerticalSeekBar

/**
 * The viewer's page list: a vertical list that zooms with two fingers (1x to 3x) and pans while
 * zoomed. scaleFactor, posX and posY are the current zoom and pan; a vertical seek bar follows the
 * list and moves it.
 */
class PinchZoomRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var scaleFactor = 1f
        private set
    var posX = 0f
        private set
    var posY = 0f
        private set
    var verticalSeekBar: CustomVerticalSeekBar? = null
        private set
    private var lastX = 0f
    private var lastY = 0f

    /** The seek bar's listener: scrolls this list to the page it points at. */
    class SeekBarListener(@JvmField val recyclerView: RecyclerView)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            clampPosition()
            invalidate()
            return true
        }
    })

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setSeekBar(seekBar: CustomVerticalSeekBar) {
        verticalSeekBar = seekBar
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        adapter?.let { seekBar.max = maxOf(it.itemCount - 1, 1) }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> if (scaleFactor > MIN_SCALE && !scaleDetector.isInProgress) {
                posX += ev.x - lastX
                posY += ev.y - lastY
                lastX = ev.x
                lastY = ev.y
                clampPosition()
                invalidate()
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun clampPosition() {
        posX = posX.coerceIn(width - width * scaleFactor, 0f)
        posY = posY.coerceIn(height - height * scaleFactor, 0f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(posX, posY)
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 3f
    }
}
