/*
 * Drives a file search screen: on creation it copies the list held by the shared folder view model
 * into the search view model, observes that model's document stream into a RecyclerView, and
 * launches a background search job on each edit of the search field. Row callbacks from the list
 * adapter and from the options sheet route to dialog, navigation and view-model helpers that are
 * resolved lazily from fields. Leaving the screen, by the back button or by picking a file,
 * empties the shared folder list and returns any filtered results to the caller as the activity
 * result. The view binding must exist before onCreate's body runs, since each view access asserts
 * it is non-null.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import encoding.ScopeFactory;
import app.encoding.Lazies;
import app.encoding.ViewBindings;

import kotlinx.coroutines.Dispatchers;
import concurrency.Launcher;

import welcome.WelcomeBinding;

import callbacks.ListCallback;
import callbacks.FileActionCallback;

import app.ads.ActivityNavigator;
import app.ads.DialogManager;
import app.ads.StoragePermissions;

import app.model.FavouriteState;
import app.model.FileFilter;
import app.model.HomeItem;
import app.model.OperationResult;

import app.files.FileListViewModel;
import app.files.FolderRepository;

import app.ui.base.BaseLocalizedActivity;
import base.LazyFactory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.search.actions.SearchScreenSupplier;
import app.search.actions.ItemClickListener;
import app.search.actions.ExportTask;
import app.search.actions.PasswordActionHandler;
import app.search.actions.DocumentActionHandler;
import app.search.actions.DependencyLookup;

import app.files.adapter.FileListAdapter;

import app.convert.FileMenuSheet;
import convert.ScopeBinder;

import app.documents.FolderViewModel;
import app.documents.DocumentListViewModel;
import app.documents.SearchFilesJob;

import utils.FileUtils;

import viewmodel.NativeAdBinding;

import binding.ViewBinding;

import lazy.LazyMode;
import lazy.LazyValue;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import observers.ListObserver;

import app.convert.tasks.ObserverDelegate;

import java.io.File;
import java.util.ArrayList;

/**
 * Serves as its own text watcher, list-row listener and file-action listener, so the adapter, the
 * options sheet and the search field all call back into this one instance.
 */
public final class SearchScreen extends BaseLocalizedActivity implements TextWatcher, ListCallback, FileActionCallback {
    public static final int DEFAULT_MODE = 0;
    /**
     * The search view model is built from the Kotlin class of DocumentListViewModel; getViewModel
     * casts the value this holder produces.
     */
    public final NativeAdBinding searchViewModel = new NativeAdBinding(Reflection.getOrCreateKotlinClass(DocumentListViewModel.class), new DependencyLookup(this, 6), new ScopeBinder(this, ScopeFactory.create(this), 1));
    /**
     * Every helper below is a synchronized lazy value created on first getValue, so nothing is
     * built until a callback or lifecycle method first needs it. The fields are typed Object, so
     * each read casts to LazyValue and then to the expected helper type.
     */
    public final Object selectionState = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 1));
    public final Object connectivity = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(25, this, new SearchScreenSupplier(this, 0)));
    public final Object fileRepository = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(26, this, new SearchScreenSupplier(this, 1)));
    public final Object documentRepository = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(27, this, new SearchScreenSupplier(this, 2)));
    public final Object adapter = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(28, this, new SearchScreenSupplier(this, 3)));
    public final Object filterDialog = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 2));
    public final Object secondaryLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 3));
    public final Object tertiaryLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 4));
    public final Object handler = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 5));
    public final Object analytics = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 0));

    public final DocumentListViewModel getViewModel() {
        return (DocumentListViewModel) this.searchViewModel.getValue();
    }

    public final FileListAdapter getAdapter() {
        return (FileListAdapter) ((LazyValue) this.adapter).getValue();
    }

    public final Handler getHandler() {
        return (Handler) ((LazyValue) this.handler).getValue();
    }

    public final FileMenuSheet getFilterDialog() {
        return (FileMenuSheet) ((LazyValue) this.filterDialog).getValue();
    }

    @Override
    public final void onItemBookmark(HomeItem homeItem, int position) {
        // Rejects a null item before the export task is built around it and the progress dialog is
        // shown.
        Intrinsics.checkNotNullParameter(homeItem, "homeItem");
        ((DialogManager) ((LazyValue) this.fileRepository).getValue()).showProgressDialog(new ExportTask(homeItem, this, position));
    }

    @Override
    public final void onItemClick(HomeItem homeItem, int position) {
        // The item's isPassword flag decides what the password dialog asks; the handler gets the
        // item and position for use once the dialog completes.
        Intrinsics.checkNotNullParameter(homeItem, "homeItem");
        ((DialogManager) ((LazyValue) this.fileRepository).getValue()).showPasswordDialog(homeItem.isPassword, new PasswordActionHandler(this, homeItem, position, 0));
    }

    @Override
    public final void onItemMenuAction(HomeItem homeItem, int position, FavouriteState state) {
        Intrinsics.checkNotNullParameter(homeItem, "homeItem");
        // An item without a path is ignored entirely, so neither view-model call runs.
        String str = homeItem.filePath;
        if (str != null) {
            // FAVOURITE opens the file as a File object, and any other state, null included,
            // converts it by path string. Both paths use FileFilter.ALL and pass a listener built
            // with mode 0 or 1 respectively.
            if (state == FavouriteState.FAVOURITE) {
                getViewModel().openFile(new File(str), FileFilter.ALL, new ItemClickListener(this, homeItem, position, 0));
            } else {
                getViewModel().convertFile(str, FileFilter.ALL, new ItemClickListener(this, homeItem, position, 1));
            }
        }
    }

    @Override
    public final void onFileSelected(String path) {
        // A null path is dropped silently, so nothing is shared.
        if (path != null) {
            ((ActivityNavigator) ((LazyValue) this.documentRepository).getValue()).shareFile(new File(path));
        }
    }

    @Override
    public final void returnPathResult(HomeItem homeItem, int position) {
        ((FirebaseAnalytics) ((LazyValue) this.analytics).getValue()).a(null, "HOME_PPT_TAB");
        // Without a file path the analytics event is still logged, but the screen neither sets a
        // result nor finishes.
        String str = homeItem.filePath;
        if (str != null) {
            // Release the shared folder list before leaving the screen
            FolderRepository repository = ((FolderViewModel) ((LazyValue) this.selectionState).getValue()).repository;
            ArrayList<HomeItem> items = repository.items;
            if (items != null) {
                items.clear();
            }
            // Nulling the field after clearing means later readers, such as onCreate on a new
            // search screen, see no list rather than an empty one.
            repository.items = null;
            ArrayList<OperationResult> arrayList = getViewModel().repository.filteredFiles;
            Intent intent = new Intent();
            intent.putExtra("path", str);
            // The result list is attached only when it holds entries; the picked path is always
            // attached, under the key "path".
            if (arrayList != null && !arrayList.isEmpty()) {
                intent.putParcelableArrayListExtra("result_list", arrayList);
            }
            // -1 is Activity.RESULT_OK, so the caller receives the path even when no result list
            // was added.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public final void openDetailDialog(HomeItem homeItem, int position) {
        ((FirebaseAnalytics) ((LazyValue) this.analytics).getValue()).a(null, "HOME_PPT_TAB");
        Bundle bundle = new Bundle();
        // The sheet receives the item, its position and is_recent set to false as fragment
        // arguments.
        bundle.putParcelable("object", homeItem);
        bundle.putInt("position", position);
        bundle.putBoolean("is_recent", false);
        FileMenuSheet filterDialog = getFilterDialog();
        // The sheet instance is shared through a lazy field, so it is shown only when not already
        // added, resumed or visible; showing a fragment that is already added would throw.
        if (!filterDialog.isAdded() && !filterDialog.isResumed() && !filterDialog.isVisible()) {
            FileMenuSheet filterDialog2 = getFilterDialog();
            filterDialog2.getClass();
            // The listener is set to this screen before show, so the sheet's actions come back
            // through this class's callbacks.
            filterDialog2.listener = this;
            getFilterDialog().setArguments(bundle);
            getFilterDialog().show(getSupportFragmentManager());
        }
    }

    @Override
    public final void onItemInfo(HomeItem homeItem, int position) {
        // Shows the info dialog for the item; position is not used.
        Intrinsics.checkNotNullParameter(homeItem, "homeItem");
        ((DialogManager) ((LazyValue) this.fileRepository).getValue()).showFileInfoDialog(homeItem);
    }

    @Override
    public final void onItemSelected(HomeItem homeItem, int position) {
        // Selection does nothing beyond the null check.
        Intrinsics.checkNotNullParameter(homeItem, "homeItem");
    }

    @Override
    public final void onItemDelete(HomeItem homeItem, int position) {
        Intrinsics.checkNotNullParameter(homeItem, "homeItem");
        // A null path skips the dialog; otherwise the dialog gets the bare file name, and the
        // handler keeps the full path and position.
        String str = homeItem.filePath;
        if (str != null) {
            String fileName = FileUtils.getFileName(new File(str));
            ((DialogManager) ((LazyValue) this.fileRepository).getValue()).showEditDialog(fileName, new DocumentActionHandler(this, str, position, 0));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_home_search_v2, null, false);
        // i2 always holds the ID of the view just looked up, so when a lookup fails the exception
        // below names that view's resource.
        int i2 = R.id.app_offline_v;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChild(inflate, R.id.app_offline_v);
        if (constraintLayout != null) {
            i2 = R.id.cl_rename;
            // cl_rename, iv_convert_header and rl_normal must exist in the layout but are not
            // passed into the binding.
            if (((ConstraintLayout) ViewBindings.findChild(inflate, R.id.cl_rename)) != null) {
                i2 = R.id.et_search_bar;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChild(inflate, R.id.et_search_bar);
                if (appCompatEditText != null) {
                    i2 = R.id.iv_back;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChild(inflate, R.id.iv_back);
                    if (appCompatImageView != null) {
                        i2 = R.id.iv_clear_search;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChild(inflate, R.id.iv_clear_search);
                        if (appCompatImageView2 != null) {
                            i2 = R.id.iv_convert_header;
                            if (((AppCompatImageView) ViewBindings.findChild(inflate, R.id.iv_convert_header)) != null) {
                                i2 = R.id.iv_search_icon;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChild(inflate, R.id.iv_search_icon);
                                if (appCompatImageView3 != null) {
                                    // The inflated root itself must be a ConstraintLayout; it
                                    // becomes the binding's root view.
                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                    i2 = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChild(inflate, R.id.progressBar);
                                    if (progressBar != null) {
                                        i2 = R.id.rv_convert_search;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChild(inflate, R.id.rv_convert_search);
                                        if (recyclerView != null) {
                                            i2 = R.id.rl_normal;
                                            if (((ConstraintLayout) ViewBindings.findChild(inflate, R.id.rl_normal)) != null) {
                                                i2 = R.id.txt_no_file;
                                                View findChild = ViewBindings.findChild(inflate, R.id.txt_no_file);
                                                if (findChild != null) {
                                                    return new WelcomeBinding(rootLayout, constraintLayout, appCompatEditText, appCompatImageView, appCompatImageView2, appCompatImageView3, progressBar, recyclerView, findChild);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; for example, a layout without txt_no_file
        // fails with that ID's resource name in the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ((FirebaseAnalytics) ((LazyValue) this.analytics).getValue()).a(null, "SEARCH_BACK");
        // Release the shared folder list before leaving the screen
        FolderRepository repository = ((FolderViewModel) ((LazyValue) this.selectionState).getValue()).repository;
        // Runs the same exit path as returnPathResult, minus the picked path.
        ArrayList<HomeItem> items = repository.items;
        if (items != null) {
            items.clear();
        }
        repository.items = null;
        ArrayList<OperationResult> arrayList = getViewModel().repository.filteredFiles;
        // With no filtered results no result is set, so the caller receives the default
        // RESULT_CANCELED; with results, RESULT_OK (-1) carries them under "result_list".
        if (arrayList != null && !arrayList.isEmpty()) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("result_list", arrayList);
            setResult(-1, intent);
        }
        finish();
    }

    @Override
    public final void initBeforeContent() {
    }

    @Override
    public void onClick(View v) {
        // A null view is ignored; only the back and clear buttons have this screen as their click
        // listener.
        if (v != null) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                initViews();
            } else if (id == R.id.iv_clear_search) {
                Intrinsics.checkNotNull(this.binding);
                ((WelcomeBinding) this.binding).searchInput.setText("");
                DocumentListViewModel viewModel = getViewModel();
                // An empty query is sent on the IO dispatcher in the view model's scope, so the
                // job ends when the view model is cleared.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SearchFilesJob(viewModel, "", null), 2);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int uiMode = getResources().getConfiguration().uiMode;
        Intrinsics.checkNotNull(this.binding);
        RecyclerView recyclerView = ((WelcomeBinding) this.binding).recyclerView;
        // Removing the item animator and fixing the size avoid change animations and layout passes
        // when search results are replaced; the manager is vertical (1) and not reversed.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        FileListAdapter fileListAdapter = getAdapter();
        fileListAdapter.getClass();
        // The adapter's listener is set before the adapter is attached, so row callbacks reach
        // this screen from the first bind.
        fileListAdapter.listener = this;
        recyclerView.setAdapter(getAdapter());
        DocumentListViewModel viewModel = getViewModel();
        ListObserver listObserver = new ListObserver(8, this);
        // Observing with this activity as lifecycle owner delivers document updates only while the
        // screen is started and stops them on destroy.
        viewModel.docsLive.observe(this, new ObserverDelegate(2, listObserver));
        Intrinsics.checkNotNull(this.binding);
        WelcomeBinding welcomeBinding = (WelcomeBinding) this.binding;
        welcomeBinding.backButton.setOnClickListener(this);
        welcomeBinding.clearButton.setOnClickListener(this);
        welcomeBinding.searchInput.addTextChangedListener(this);
        Intrinsics.checkNotNull(this.binding);
        ((WelcomeBinding) this.binding).progressBar.setVisibility(0);
        DocumentListViewModel viewModel2 = getViewModel();
        ArrayList<HomeItem> arrayList = ((FolderViewModel) ((LazyValue) this.selectionState).getValue()).repository.items;
        // Logs the shared list's size, or "null" when there is no list.
        Log.d("MKLN", "list size = " + (arrayList != null ? Integer.valueOf(arrayList.size()) : null));
        FileListViewModel fileListViewModel = viewModel2.repository;
        fileListViewModel.getClass();
        // filteredFiles is reset on each creation, so results from an earlier search never leak
        // into the value returned on exit.
        fileListViewModel.filteredFiles = new ArrayList<>();
        if (arrayList != null) {
            // The shared list is copied into a new list because both exit paths clear the shared
            // one; without the copy, allFiles would be emptied at the same moment. For example, a
            // shared list of 12 items leaves allFiles with 12 after items.clear().
            ArrayList<HomeItem> arrayList2 = new ArrayList<>();
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            fileListViewModel.allFiles = arrayList2;
        }
        DocumentListViewModel.fetchAllDocs(viewModel2, null, false, true, null, 3);
    }

    @Override
    public final void onDestroy() {
        // The null token removes every pending callback and message, so nothing posted to this
        // handler runs after destruction; this also creates the handler if it was never used.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
    }

    @Override
    public final void onResultsUpdated(ArrayList list) {
    }

    @Override
    public final void onEmptyState() {
    }

    @Override
    public final void onLoadFinished() {
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onRefreshRequested() {
    }

    @Override
    public final void onSearchReset() {
    }

    @Override
    public final void onSelectionCleared() {
    }

    @Override
    public final void onDataSetChanged() {
    }

    @Override
    public final void onTitleChanged(String str) {
        // Only the null check runs; the title is not shown.
        Intrinsics.checkNotNullParameter(str, "title");
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Each time the window regains focus, for example after a dialog closes, the search field
        // takes focus back.
        if (hasFocus) {
            Intrinsics.checkNotNull(this.binding);
            ((WelcomeBinding) this.binding).searchInput.requestFocus();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence leaves the search and the icons untouched.
        String query = s != null ? s.toString() : null;
        if (query == null) {
            return;
        }
        // Clearing the field runs an empty search, hides the clear button (INVISIBLE, 4) and shows
        // the search icon (VISIBLE, 0), and no permission check is made.
        if (query.length() == 0) {
            DocumentListViewModel viewModel = getViewModel();
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SearchFilesJob(viewModel, "", null), 2);
            Intrinsics.checkNotNull(this.binding);
            WelcomeBinding welcomeBinding = (WelcomeBinding) this.binding;
            welcomeBinding.clearButton.setVisibility(4);
            welcomeBinding.searchIcon.setVisibility(0);
            return;
        }
        // A non-empty query searches only with storage permission; for example, typing "inv" with
        // permission launches a job for "inv", while without it the offline layout is shown and no
        // job runs.
        if (((StoragePermissions) ((LazyValue) this.connectivity).getValue()).hasStoragePermission()) {
            DocumentListViewModel viewModel2 = getViewModel();
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), new SearchFilesJob(viewModel2, query, null), 2);
        } else {
            Intrinsics.checkNotNull(this.binding);
            ((WelcomeBinding) this.binding).offlineLayout.setVisibility(0);
        }
        // Whatever the permission result, a non-empty field shows the clear button and hides the
        // search icon.
        Intrinsics.checkNotNull(this.binding);
        WelcomeBinding welcomeBinding2 = (WelcomeBinding) this.binding;
        welcomeBinding2.clearButton.setVisibility(0);
        welcomeBinding2.searchIcon.setVisibility(4);
    }
}
