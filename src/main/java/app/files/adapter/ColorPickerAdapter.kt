/*
 * Shows a row of round colour swatches in a RecyclerView, one per PenSetting in colors. Each bind
 * builds an oval GradientDrawable filled with the pen's hex colour. It picks the ring colour from
 * the pen's own isSelected flag and the adapter-wide multiSelect mode, and picks the background
 * drawable from isSelected alone. multiSelect and viewer can also be read and written as
 * isLightMode and listener. A tap on a row goes to a ReportRecentFileState built with the adapter,
 * that row's pen and its holder.
 */
package app.files.adapter
import app.ads.AppUtils
import app.model.PenSetting

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import com.wxiwei.office.fc.hpsf.Util

class ColorPickerAdapter(context: Activity): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    val colors = arrayListOf<PenSetting>()
    /**
     * These three sizes are computed once from the given Activity and reused by every bind.
     */
    val strokeWidth: Int = Util.getDP(context, 1)
    val padding: Int = Util.getDP(context, 2)
    val swatchSize: Int = Util.getDP(context, 24)
    var multiSelect = false
    var selectedIndex = -1
    var viewer:PdfViewerScreen?=null

    /** [multiSelect] and [viewer] under the names PdfViewerScreen sets them by. */
    var isLightMode: Boolean
        get() = multiSelect
        set(value) {
            multiSelect = value
        }
    var listener: PdfViewerScreen?
        get() = viewer
        set(value) {
            viewer = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_color_picker_item, parent, false)
        return ColorPickerViewHolder(view).apply {
            swatchView = view.findViewById(R.id.color_swatch)
            containerView = view.findViewById(R.id.view_container)
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorPickerViewHolder).apply {
            val pen = colors[holder.bindingAdapterPosition]

            val pdfFile = AppUtils.getOutputDirectory()

            // Despite its name, this is the adapter-wide mode flag, not the pen's own selection.
            // It decides which branch below sets the ring colour.
            val selected = multiSelect

            val swatch = GradientDrawable()
            swatch.shape = GradientDrawable.OVAL
            swatch.setBounds(0, 0, swatchSize, swatchSize)
            swatch.setColor(pen.penColor.parseHexInt())

            var color: Int
            val penColor = pen.penColor

            if (!selected) {
                // A white pen is matched only by this exact string, so "ffffffff" or "#FFFFFFFF"
                // takes the other branch. Example: with multiSelect false, an unselected white pen
                // gets a #e4e4e4 ring, and a selected one gets a transparent ring.
                if (penColor == "FFFFFFFF") {
                    if (!pen.isSelected) {
                        color = Color.parseColor("#e4e4e4")
                    } else {
                        color = Color.TRANSPARENT
                    }
                } else {
                    // Other colours, and every pen once multiSelect is true, ring in their own
                    // colour only when selected; otherwise the ring is transparent.
                    if (pen.isSelected) {
                        color = penColor.parseHexInt()
                    } else {
                        color = Color.TRANSPARENT
                    }
                }
            } else {
                if (pen.isSelected) {
                    color = penColor.parseHexInt()
                } else {
                    color = Color.TRANSPARENT
                }
            }
            swatch.setStroke(strokeWidth, color)
            swatchView.setImageDrawable(swatch)
            swatchView.setPadding(padding, padding, padding, padding)
            // The background follows isSelected only, whatever multiSelect holds.
            if (pen.isSelected) {
                swatchView.setBackgroundResource(R.drawable.round_bg)
            } else {
                swatchView.setBackgroundResource(R.drawable.round_bg2)
            }

            // A new listener is set on every bind, so a recycled row always carries the pen it now
            // shows.
            containerView.setOnClickListener(
                ReportRecentFileState(
                    0,
                    this@ColorPickerAdapter,
                    pen,
                    this
                )
            )
        }
    }
}

/** The colour of an "AARRGGBB" hex string. */
fun String.parseHexInt(): Int = AppUtils.parseHex(this)
