package listeners

/** The screen that opens ConvertSheetFragment (ReorderScreen): the sheet reports its closing to it. */
interface ConvertSheetListener
