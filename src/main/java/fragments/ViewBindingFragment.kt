package fragments

import androidx.viewbinding.ViewBinding

// The home tabs' base class (app.fragments.ViewBindingFragment) under the package HomeScreen and
// the tabs' Java helpers import it from; the tabs extend this one, so they are both.
abstract class ViewBindingFragment<VB : ViewBinding> : app.fragments.ViewBindingFragment<VB>()
