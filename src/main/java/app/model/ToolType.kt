package app.model

// The tool that made a converted PDF (extra tool_name of the converted screen).
enum class ToolType { ImageToPdf, Scan }
