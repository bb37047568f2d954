package app.files.adapter

import app.model.PenSetting

/**
 * A tap on a pen colour of the PDF viewer's ink options ([kind] 0): it becomes the selected colour of [adapter],
 * the pen colour saved in the preferences and the ink colour of the pages.
 */
class ReportRecentFileState(
    val kind: Int,
    val adapter: ColorPickerAdapter,
    val pen: PenSetting,
    val holder: ColorPickerViewHolder,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val position = holder.adapterPosition
        if (position == -1) return
        adapter.colors.forEach { it.isSelected = it === pen }
        adapter.selectedIndex = position
        adapter.notifyDataSetChanged()
        val viewer = adapter.viewer ?: return
        viewer.preferences.putString("PEN_INK", pen.penColor)
        viewer.binding.pdfView.setInkColor(pen.penColor.parseHexInt())
    }
}
