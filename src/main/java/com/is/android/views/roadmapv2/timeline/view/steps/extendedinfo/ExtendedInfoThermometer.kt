/*
 * Draws a horizontal bar of coloured segments, one per SectionInfo, underneath the seek bar's own
 * track and thumb. initData turns each section's colour into a Paint and allocates one Rect per
 * section. onDraw then lays the segments out from left to right, each sized by its percentage of
 * the padded width. The first segment is drawn with rounded left corners and the last with rounded
 * right corners. Every constructor calls initData with an empty list, so the lateinit lists are
 * set and onDraw draws nothing until real data is supplied.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.extendedinfo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.`is`.android.R
import com.`is`.android.domain.trip.results.pathinfo.cyclability.SectionInfo

class ExtendedInfoThermometer : AppCompatSeekBar
{
    // The three lists are index-aligned: entry i of sectionPaints and sectionRects belongs to
    // entry i of sectionInfos, and initData rebuilds all three together.
    private lateinit var sectionInfos: List<SectionInfo>
    private lateinit var sectionPaints: MutableList<Paint>
    private lateinit var sectionRects: MutableList<Rect>
    // Inset in pixels, read in initData, applied to the left and top edges and subtracted from
    // both width and height.
    private var padding = 0

    constructor(context: Context) : super(context)
    {
        initData(ArrayList())
    }

    constructor(context: Context, attrs: AttributeSet) : super (context, attrs)
    {
        initData(ArrayList())
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    {
        initData(ArrayList())
    }

    // Replaces any previous data. A colour without a leading hash gets one, so "FF0000" becomes
    // "#FF0000". Color.parseColor throws IllegalArgumentException on a string it cannot parse.
    fun initData(sectionInfos: List<SectionInfo>)
    {
        padding = resources.getDimensionPixelSize(R.dimen.cyclability_thermo_padding)
        this.sectionInfos = sectionInfos
        sectionPaints = ArrayList()
        sectionRects = ArrayList()

        for (sectionInfo in sectionInfos)
        {
            val paint = Paint()
            var hexColor = sectionInfo.color
            if (!hexColor.startsWith("#"))
            {
                hexColor = "#$hexColor"
            }
            paint.color = Color.parseColor(hexColor)
            sectionPaints.add(paint)
            sectionRects.add(Rect())
        }
    }

    override fun onDraw(canvas: Canvas)
    {
        if (sectionInfos.isEmpty())
        {
            return
        }

        // The right and bottom bounds are inset by padding, and the horizontal span shared by the
        // sections is width minus two paddings. For example, width 310 with padding 10 gives a
        // container of 300 and a span of 290.
        val sectionContainerWidth = width - padding
        val sectionContainerHeight = height - padding
        var lastLeft = padding

        for (i in sectionInfos.indices)
        {
            // Integer math, multiplied before dividing: with padding 10 (the first lastLeft),
            // percentage 25 and container width 300, right = 10 + 25 * 290 / 100 = 82.
            var right = lastLeft + sectionInfos[i].percentage * (sectionContainerWidth - padding) / 100

            // Remove rounding issues so the last section ends exactly at the right edge
            if (i == sectionInfos.size - 1 && right != sectionContainerWidth)
            {
                // Example: three sections of 33 over a span of 290 each add 95, because 33 * 290 /
                // 100 = 95.7 is truncated. Starting at 10, they end at 295, so the last right edge
                // is forced out to 300.
                right = sectionContainerWidth
            }

            sectionRects[i].set(lastLeft, padding, right, sectionContainerHeight)

            // A list with a single section only takes this branch, so that one segment gets
            // rounded left corners and square right corners.
            if (i == 0)
            {
                drawPartialRoundedRect(sectionRects[i], 5, 5, 0, 0, canvas,
                        sectionPaints[i])
            }
            else if (i == sectionInfos.size - 1)
            {
                drawPartialRoundedRect(sectionRects[i], 0, 0, 5, 5, canvas,
                        sectionPaints[i])
            }
            else
            {
                drawPartialRoundedRect(sectionRects[i], 0, 0, 0, 0, canvas,
                        sectionPaints[i])
            }

            lastLeft = right
        }

        // Called after the segments are drawn so that the seek bar's own drawing paints over them.
        super.onDraw(canvas)
    }

    // Builds a closed path around the rect: top edge, top-right arc, right edge, bottom-right arc,
    // bottom edge, bottom-left arc, left edge, top-left arc. Each arc rect is a square of side 2 *
    // radius placed in its corner, so a 90-degree arcTo traces a quarter circle of that radius. A
    // zero radius collapses that arc to a point. New Path and RectF objects are allocated on every
    // call.
    private fun drawPartialRoundedRect(drawingRect: Rect, topLeftRadius: Int = 0, bottomLeftRadius: Int = 0,
                                       topRightRadius: Int = 0, bottomRightRadius: Int = 0, canvas: Canvas, paint: Paint)
    {
        val path = Path()
        val arcRectTopLeft = RectF()
        val arcRectTopRight = RectF()
        val arcRectBottomLeft = RectF()
        val arcRectBottomRight = RectF()

        arcRectTopRight.set((drawingRect.right - 2 * topRightRadius).toFloat(), drawingRect.top.toFloat(), drawingRect.right.toFloat(), (drawingRect.top + 2 * topRightRadius).toFloat())
        arcRectBottomRight.set((drawingRect.right - 2 * bottomRightRadius).toFloat(), (drawingRect.bottom - 2 * bottomRightRadius).toFloat(), drawingRect.right.toFloat(), drawingRect.bottom.toFloat())
        arcRectBottomLeft.set(drawingRect.left.toFloat(), (drawingRect.bottom - 2 * bottomLeftRadius).toFloat(), (drawingRect.left + 2 * bottomLeftRadius).toFloat(), drawingRect.bottom.toFloat())
        arcRectTopLeft.set(drawingRect.left.toFloat(), drawingRect.top.toFloat(), (drawingRect.left + 2 * bottomLeftRadius).toFloat(), (drawingRect.top + 2 * bottomLeftRadius).toFloat())

        path.reset()
        path.moveTo((drawingRect.left + topLeftRadius).toFloat(), drawingRect.top.toFloat())
        path.lineTo((drawingRect.right - topRightRadius).toFloat(), drawingRect.top.toFloat())
        path.arcTo(arcRectTopRight, -90f, 90f)
        path.lineTo(drawingRect.right.toFloat(), (drawingRect.bottom - bottomRightRadius).toFloat())
        path.arcTo(arcRectBottomRight, 0f, 90f)
        path.lineTo((drawingRect.left - bottomLeftRadius).toFloat(), drawingRect.bottom.toFloat())
        path.arcTo(arcRectBottomLeft, 90f, 90f)
        path.lineTo(drawingRect.left.toFloat(), (drawingRect.top + topLeftRadius).toFloat())
        path.arcTo(arcRectTopLeft, 180f, 90f)
        path.close()
        // Sets the fill style on the paint passed in, on every draw.
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
    }
}
