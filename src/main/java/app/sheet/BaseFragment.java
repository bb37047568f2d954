package app.sheet;

import androidx.viewbinding.ViewBinding;

// The app's bottom-sheet base under the name some sheets extend it by (one class with base.BaseFragment).
public abstract class BaseFragment<B extends ViewBinding> extends base.BaseFragment<B> {
}
