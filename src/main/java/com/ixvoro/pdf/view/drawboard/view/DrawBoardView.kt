package com.ixvoro.pdf.view.drawboard.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * A board to draw on with the finger: pen strokes in the chosen colour and width, eraser strokes,
 * undo, redo and clear. The drawing is read back as a bitmap cut to the strokes' bounds.
 */
class DrawBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private class Stroke(val path: Path, val color: Int, val width: Float, val eraser: Boolean)

    private val strokes = ArrayList<Stroke>()
    private val undone = ArrayList<Stroke>()
    private var current: Stroke? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private var lineStrokeWidth = 8f
    var eraserStrokeWidth = 8f
    private var paintColor = Color.BLACK
    var eraserMode = false
    private var canTouch = true
    private var zoomEnabled = true

    /** True while there is a stroke to undo. */
    val isHasUndo = MutableLiveData(false)

    /** True while there is an undone stroke to redo. */
    val isHasRedo = MutableLiveData(false)

    fun setLineStrokeWidth(width: Float) {
        lineStrokeWidth = width
    }

    fun setPaintColor(color: Int) {
        paintColor = color
        eraserMode = false
    }

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun setCanTouch(enabled: Boolean) {
        canTouch = enabled
    }

    fun undo() {
        if (strokes.isEmpty()) return
        undone.add(strokes.removeAt(strokes.size - 1))
        changed()
    }

    fun redo() {
        if (undone.isEmpty()) return
        strokes.add(undone.removeAt(undone.size - 1))
        changed()
    }

    fun clear() {
        strokes.clear()
        undone.clear()
        current = null
        changed()
    }

    /** The drawing cut to its strokes' bounds on a transparent background, or null when empty. */
    val resultBitmap: Bitmap?
        get() {
            val bounds = RectF()
            val pathBounds = RectF()
            for (stroke in strokes) {
                if (stroke.eraser) continue
                stroke.path.computeBounds(pathBounds, true)
                pathBounds.inset(-stroke.width / 2, -stroke.width / 2)
                bounds.union(pathBounds)
            }
            if (bounds.isEmpty) return null
            val bitmap = Bitmap.createBitmap(bounds.width().toInt() + 1, bounds.height().toInt() + 1, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.translate(-bounds.left, -bounds.top)
            drawStrokes(canvas)
            return bitmap
        }

    private fun changed() {
        isHasUndo.value = strokes.isNotEmpty()
        isHasRedo.value = undone.isNotEmpty()
        invalidate()
    }

    private fun drawStrokes(canvas: Canvas) {
        val layer = canvas.saveLayer(null, null)
        for (stroke in strokes) {
            paint.color = stroke.color
            paint.strokeWidth = stroke.width
            paint.xfermode = if (stroke.eraser) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
            canvas.drawPath(stroke.path, paint)
        }
        paint.xfermode = null
        canvas.restoreToCount(layer)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStrokes(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canTouch || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(event.x, event.y) }
                val stroke = if (eraserMode) Stroke(path, Color.TRANSPARENT, eraserStrokeWidth, true)
                else Stroke(path, paintColor, lineStrokeWidth, false)
                current = stroke
                strokes.add(stroke)
                undone.clear()
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current?.path?.lineTo(event.x, event.y)
                current = null
                changed()
            }
        }
        invalidate()
        return true
    }
}
