package app.home

// The binding of a home tab (HomeFileListBinding), under the name HomeFragment uses for it.
typealias HomeBinding = app.databinding.HomeFileListBinding
