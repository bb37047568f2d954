// Hands on to binding.ViewerBinding: the name this build's code calls it by.
package databinding

typealias ViewerBinding = binding.ViewerBinding
