/*
 * Draws a horizontal rounded bar whose filled length follows a score out of 100, with a gradient
 * fill and the rounded percentage printed above it. setScore animates animatedScore toward the new
 * value, and each animation frame calls invalidate so onDraw redraws from the current
 * animatedScore. onDraw reuses a single Paint and RectF for the border, the fill and the text, so
 * each stage must reset the paint settings the previous stage left behind. onMeasure asks for a
 * height made of the text row, the bar and the stroke allowances.
 */
package com.selraro.ui.stats

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.selraro.R

class PreparationScore(
  context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val rectF = RectF()

  private val strokeWidth = 8f
  private val textSize = 55f
  private val textMarginTop = 20f
  private val scale: Float = resources.displayMetrics.density

  /**
   * The bar's top edge sits below a row reserved for the text: 55 + 20 + 8 = 83 px from the top of
   * the view.
   */
  private val verticalTopPadding = textSize + textMarginTop + strokeWidth
  private val verticalBottomPadding = strokeWidth
  private val horizontalPadding = strokeWidth

  // Gradient colors for the heat map effect
  val colors = intArrayOf(
    Color.parseColor("#FF0000"),
    Color.parseColor("#FF8000"),
    Color.parseColor("#33FF33"), // Green
    Color.parseColor("#00FF00") // Green 2
  )
  val positions = floatArrayOf(0.0f, 0.33f, 0.66f, 1.0f)

  /**
   * Holds the value currently on screen, starting at 0, rather than the last requested score. A
   * new call to setScore animates from here, so a score set partway through an animation continues
   * from the displayed point instead of jumping.
   */
  private var animatedScore: Float = 0f
  private var animator: ValueAnimator? = null

  fun setScore(newScore: Int) {
    // A running animation is stopped, so only the newest score writes animatedScore.
    this.animator?.cancel()
    // With animatedScore at 40 and newScore 90, the bar sweeps from 40 to 90 over 1500 ms, easing
    // in and out.
    val animator = ValueAnimator.ofFloat(animatedScore, newScore.toFloat())
    this.animator = animator
    animator.duration = 1500
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener { animation ->
      animatedScore = animation.animatedValue as Float
      invalidate()
    }
    animator.start()
  }


  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val thermometerWidth = width.toFloat()
    val thermometerHeight = height.toFloat()
    // The radius is half the whole view's height, not half the bar's height.
    val cornerRadius = thermometerHeight / 2
    // The fill rectangle sits half a stroke inside the border. With a width of 400, left = 8 + 4 =
    // 12 and right = 400 - 8 - 4 = 388, so 100% fills 376 px.
    val left = horizontalPadding + strokeWidth / 2
    val top = verticalTopPadding + strokeWidth / 2
    val right = thermometerWidth - horizontalPadding - strokeWidth / 2
    // With a height of 146, top = 83 + 4 = 87 and bottom = 87 + (146 - 83 - 8 - 8) = 134, which is
    // the border's 83..138 box minus half a stroke on each side.
    val bottom = top + (thermometerHeight - verticalTopPadding - verticalBottomPadding - strokeWidth)
    val fillPercentage = animatedScore / 100f
    // A score of 50 on a width of 400 gives fillWidth = 376 * 0.5 = 188.
    val fillWidth = (right - left) * fillPercentage

    // Draw thermometer border
    paint.color = ContextCompat.getColor(context, R.color.md_theme_inversePrimary)
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = strokeWidth
    rectF.set(
      horizontalPadding,
      verticalTopPadding,
      thermometerWidth - horizontalPadding,
      thermometerHeight - verticalBottomPadding
    )
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

    // Draw thermometer fill
    paint.style = Paint.Style.FILL
    // Create a gradient shader for the heat map effect
    val gradient = LinearGradient(0f, 0f, fillWidth, thermometerHeight, colors, positions, Shader.TileMode.CLAMP)
    paint.shader = gradient
    rectF.set(left, top, left + fillWidth, bottom)
    Log.d("PreparationScore", "fillWidth: $fillWidth, rectF: $rectF")
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

    // Clear the shader after drawing the fill
    paint.shader = null

    // Draw percentage text
    paint.color = Color.BLACK
    paint.textSize = textSize
    paint.textAlign = Paint.Align.CENTER
    val text = "${animatedScore.toInt()}%"

    // The text is center-aligned. When the fill covers less than half the width, the text starts
    // just after the fill's end, for example fillWidth 100 gives a text center of 106 + half the
    // text width. Otherwise it ends 12 px before the fill's end.
    var textX = if (fillWidth < thermometerWidth / 2) {
      fillWidth + left / 2.0f + paint.measureText(text) / 2.0f
    } else {
      fillWidth - horizontalPadding - strokeWidth / 2.0f - paint.measureText(text) / 2.0f
    }
    // The baseline is at y = 55, inside the reserved top row, leaving 28 px above the bar's top
    // edge at 83.
    val textY = textSize
    // Caps the text center at the inner right edge, for example 388 on a width of 400.
    textX = minOf(textX, thermometerWidth - horizontalPadding - strokeWidth / 2.0f)
    canvas.drawText(text, textX, textY, paint)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // No content width is requested beyond the minimum plus padding, so the width normally comes
    // from the parent's spec through resolveSize.
    val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
    // 83 + 8 px around a bar as tall as the text (55), 146 px before the view's own padding;
    // strokeWidth and textSize are raw pixels.
    val desiredHeightInt = (verticalTopPadding + textSize + verticalBottomPadding).toInt()
    val desiredHeight = desiredHeightInt + paddingTop + paddingBottom

    val width = resolveSize(desiredWidth, widthMeasureSpec)
    val height = resolveSize(desiredHeight, heightMeasureSpec)

    setMeasuredDimension(width, height)
  }

  /**
   * Gives parents that align on baselines the vertical middle of the view.
   */
  override fun getBaseline(): Int {
    return height / 2
  }
}
