/*
 * Draws the letters A to Z stacked in equal cells over the view's height and maps the y of a touch
 * back to a cell. onTouchEvent stores the chosen index through setSelectedPosition, which redraws,
 * and then tells the listener. onDraw reads selectedPosition to pick each letter's colour. Lifting
 * the finger clears nothing.
 */
package com.cn.caltetro.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A column of the letters A to Z. Touching or sliding over it selects a letter, draws it in the
 * selected colour and reports it; the selection stays until setSelectedPosition(-1).
 */
class Sidebar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnAlphabetChangeListener {
        fun onAlphabetChange(view: View, alphabet: String, index: Int)
    }

    private val alphabets = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private var defaultColor = Color.GRAY
    private var selectedColor = Color.BLACK
    private var selectedPosition = -1
    private var listener: OnAlphabetChangeListener? = null

    fun setAlphabetDefaultColor(color: Int) {
        defaultColor = color
        invalidate()
    }

    fun setAlphabetSelectedColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    /** -1 clears the selection. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        invalidate()
    }

    fun setOnAlphabetChangeListener(listener: OnAlphabetChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each letter gets an equal share of the height; in a 520 px view each cell is 20 px tall.
        val cell = height.toFloat() / alphabets.size
        // The baseline that centres a letter vertically in its cell.
        val offset = (paint.descent() + paint.ascent()) / 2
        alphabets.forEachIndexed { i, letter ->
            paint.color = if (i == selectedPosition) selectedColor else defaultColor
            // The ascent is negative and larger than the descent, so offset is negative and
            // subtracting it moves the baseline down. In a 520 px view, letter 0 is centred on y =
            // 10.
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 - offset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Scales y against the height to 26 cells and truncates: y = 130 of 520 gives 6.5,
                // so index 6, the letter G. coerceIn keeps a drag that leaves the view above or
                // below on A or Z.
                val index = (event.y / height * alphabets.size).toInt().coerceIn(0, alphabets.size - 1)
                // Sliding within one cell reports nothing new, so the listener fires once per
                // letter change.
                if (index != selectedPosition) {
                    setSelectedPosition(index)
                    listener?.onAlphabetChange(this, alphabets[index], index)
                }
            }
        }
        // The method returns true for every event, including DOWN, so the following MOVE events
        // keep arriving.
        return true
    }
}
