// Hands on to app.ui.binding.ViewerBinding (OfficeViewerScreen's binding): the name this build's code calls it by.
package layouts

typealias OfficeBinding = app.ui.binding.ViewerBinding
