// Hands on to app.ui.binding.ToPdfBinding: the name this build's code calls it by.
package L1

typealias ToPdfBinding = app.ui.binding.ToPdfBinding
