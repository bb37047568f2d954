package app.ui.base

// The home tabs' base class (fragments.ViewBindingFragment), under the package these files import it from.
typealias ViewBindingFragment<VB> = fragments.ViewBindingFragment<VB>
