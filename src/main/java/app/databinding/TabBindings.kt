package app.databinding

// The binding of a home tab (HomeFileListBinding), under the names DispatchRunnable uses for each tab's.
typealias FragmentListBinding = HomeFileListBinding
typealias FragmentHome2Binding = HomeFileListBinding
typealias FragmentHomeFileListBinding = HomeFileListBinding
typealias FragmentHomeBinding = HomeFileListBinding
typealias FragmentHome3Binding = HomeFileListBinding
