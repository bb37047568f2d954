/*
 * Lazily resolves one of two view models for the home screen through ViewModelLookup, using the
 * home screen as owner and the injected scope qualifier. Index 0 yields the document list view
 * model and any other index the native ad view model.
 */
package app.callbacks;

import app.documents.DocumentListViewModel;
import app.documents.NativeAdViewModel;
import app.encoding.ViewModelLookup;
import app.functions.UnitAction;
import app.inject.ScopeQualifier;
import app.lang.ClassHandle;
import app.lang.ClassLookup;
import app.lang.LambdaBase;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

public final class ScopedServiceResolver extends LambdaBase implements UnitAction {

    public final int index;
    public final com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen screen;
    public final ScopeQualifier qualifier;

    public ScopedServiceResolver(HomeScreen screen, ScopeQualifier qualifier, int i) {
        super(0);
        this.index = i;
        this.screen = screen;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // Both branches pass null for the two remaining lookup arguments, so only the class
        // differs between them.
        switch (this.index) {
            case 0:
                ClassHandle viewModelClass = ClassLookup.of(DocumentListViewModel.class);
                return ViewModelLookup.resolve(this.screen, viewModelClass, null, null, this.qualifier);

            default:
                ClassHandle adViewModelClass = ClassLookup.of(NativeAdViewModel.class);
                return ViewModelLookup.resolve(this.screen, adViewModelClass, null, null, this.qualifier);
        }
    }
}
