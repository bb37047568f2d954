package app.databinding

// The binding of a home tab (HomeFileListBinding), under the name HomeFragment2 uses for it.
typealias HomeBinding = HomeFileListBinding
