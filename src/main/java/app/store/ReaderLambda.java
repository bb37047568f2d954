/*
 * A single BooleanCallback whose constructor number picks one of eight behaviours for invoke. The
 * first seven are stepping an SQLite statement once, collecting integer ids from column 0,
 * fetching the Koin instance from the platform's default context, picking a Job out of a coroutine
 * context element, registering the app's dependency definitions into a module, loading every row
 * of the home table as HomeItem objects, and building a mime_type LIKE condition. Any other number
 * just unboxes a Boolean. The selector is the only state, so one instance can be called any number
 * of times, and the result of invoke has a different type for each case.
 */
package app.store;

import app.ads.ActivityNavigator;
import app.ads.DialogManager;
import app.ads.FileManager;
import app.ads.FileSorter;
import app.ads.ImagePageSizer;
import app.ads.InterstitialAdManager;
import app.ads.LanguageCodes;
import app.ads.NetworkMonitor;
import app.ads.PreferenceAdapter;
import app.ads.StoragePermissions;
import app.collections.ResultList;
import kotlin.coroutines.CoroutineContext;
import app.convert.AppInfoDialogFragment;
import app.convert.ConvertSheetFragment;
import app.convert.DefaultReaderPromptSheet;
import app.convert.DefaultReaderSheet;
import app.convert.FileMenuSheet;
import app.convert.SortSheetFragment;
import app.convert.ToolsSheet;
import app.convert.ViewerBottomSheet;
import app.core.Unit;
import app.data.FileIndex;
import app.di.definition.Definition;
import app.di.instance.FactoryProvider;
import app.di.instance.ScopedFactory;
import app.di.instance.SingletonFactory;
import app.di.module.DefinitionModule;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import app.documents.DocumentListViewModel;
import app.documents.FolderViewModel;
import app.documents.ImageViewModel;
import app.documents.NativeAdViewModel;
import app.documents.ScanViewModel;
import app.documents.StorageViewModel;
import app.encoding.ListUtils;
import app.encoding.StatementUtils;
import app.files.FileListViewModel;
import app.files.FileRepository;
import app.files.FolderRepository;
import app.files.ImageRepository;
import app.files.NativeAdRepository;
import app.files.ScanRepository;
import app.files.adapter.ColorPickerAdapter;
import app.files.adapter.FileListAdapter;
import app.files.adapter.FolderAdapter;
import app.files.adapter.OfficeThumbAdapter;
import app.files.adapter.OptionsAdapter;
import pdf.annotation.PageAdapter;
import app.files.adapter.PdfThumbAdapter;
import app.files.adapter.ReorderAdapter;
import app.functions.BooleanCallback;
import app.lang.ClassRef;
import app.lang.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.media.ImageCompressor;
import app.model.HomeItem;
import app.modules.FeatureDefinitions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.koin.mp.KoinPlatformTools;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.tasks.CoreDefinitions;
import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.helpers.dataBase.ReaderDataBase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Callers must cast the Object that invoke returns to the type produced by the case they
 * constructed: Boolean, a list of ids, the Koin instance, a Job or null, Unit, an ArrayList of
 * HomeItem, or a String.
 */
public final class ReaderLambda implements BooleanCallback {
    /**
     * Set once in the constructor and never changed. Values 0 to 6 choose a case, and every other
     * value, negatives included, falls through to the default branch.
     */
    public final int switching_field;

    public ReaderLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0: {
                // Performs exactly one step. On a freshly prepared statement the result says
                // whether it yields at least one row; the statement is neither read nor closed
                // here.
                SQLiteStatement statement = (SQLiteStatement) p0;
                // A null argument fails at this check with an exception naming the parameter,
                // before step() is ever reached.
                Intrinsics.checkNotNullParameter(statement, "it");
                return Boolean.valueOf(statement.step());
            }
            case 1: {
                SQLiteStatement statement = (SQLiteStatement) p0;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // Reads column 0 of each row as a long and narrows it to int, so a value above
                // Integer.MAX_VALUE wraps: 2147483648 becomes -2147483648.
                ResultList ids = new ResultList();
                // Runs until step() reports no further rows, so an empty result gives an empty
                // list. The statement is not closed here, which leaves that to whoever prepared
                // it.
                while (statement.step()) {
                    ids.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return ListUtils.build(ids);
            }
            case 2:
                // The argument is only null-checked and otherwise ignored. The result is the Koin
                // instance held by the platform's default context, not anything derived from the
                // argument.
                Intrinsics.checkNotNullParameter(p0, "it");
                return KoinPlatformTools.INSTANCE.defaultContext().get();
            case 3: {
                // Returns the element as a Job when it is one and null otherwise. A null element
                // also yields null, because instanceof is false for null.
                CoroutineContext.Element element = (CoroutineContext.Element) p0;
                return element instanceof Job ? (Job) element : null;
            }
            case 4: {
                // Registers the app's dependency definitions (1 = single, 2 = factory, 3 = scoped).
                DefinitionModule module = (DefinitionModule) p0;
                // Every registration below follows one pattern: a qualifier, the class being
                // provided, a CoreDefinitions or FeatureDefinitions object built with a selector
                // number, and a kind code, wrapped in the matching factory and passed to register.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                CoreDefinitions coreDefinition = new CoreDefinitions(14);
                ClassRef type = ClassRefs.of(SharedPreferences.class);
                // Every definition in this case is registered under this root qualifier except the
                // one scoped ActivityNavigator entry.
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Definition definition = new Definition(rootQualifier, type, coreDefinition, 1);
                SingletonFactory singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                // createdAtStart is read once. While it is set, each SingletonFactory registered
                // below is also added to eagerInstances, but factory and scoped entries never are.
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                coreDefinition = new CoreDefinitions(6);
                type = ClassRefs.of(PreferenceAdapter.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 1);
                singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                type = ClassRefs.of(Activity.class);
                // The qualifier is built from Activity's class before type is reassigned, so the
                // scoped definition is keyed by Activity while it provides ActivityNavigator.
                TypeQualifier activityQualifier = new TypeQualifier(type.kclass);
                coreDefinition = new CoreDefinitions(18);
                type = ClassRefs.of(ActivityNavigator.class);
                definition = new Definition(activityQualifier, type, coreDefinition, 3);
                ScopedFactory scopedFactory = new ScopedFactory(definition);
                module.register(scopedFactory);
                // ActivityNavigator is registered twice: here as a scoped entry under the Activity
                // qualifier, and on the next lines as a root-level factory.
                module.scopes.add(activityQualifier);
                // Each selector number appears only once per definition class in this case.
                // FeatureDefinitions uses 0 through 20 and CoreDefinitions uses 4 through 29, and
                // neither set runs in numeric order.
                FeatureDefinitions featureDefinition = new FeatureDefinitions(0);
                type = ClassRefs.of(ActivityNavigator.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                // Kind 2 entries go into FactoryProvider, so each lookup builds a new instance,
                // and they are never added to eagerInstances.
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(8);
                type = ClassRefs.of(OptionsAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(9);
                type = ClassRefs.of(LanguageCodes.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(10);
                type = ClassRefs.of(DialogManager.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(11);
                type = ClassRefs.of(StoragePermissions.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(12);
                type = ClassRefs.of(FileManager.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(13);
                type = ClassRefs.of(ImagePageSizer.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                // FileSorter is the one entry in this run of FeatureDefinitions factories that is
                // created by CoreDefinitions instead.
                coreDefinition = new CoreDefinitions(25);
                type = ClassRefs.of(FileSorter.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(6);
                type = ClassRefs.of(FileListAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(14);
                type = ClassRefs.of(PageAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(15);
                type = ClassRefs.of(FolderAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(16);
                type = ClassRefs.of(ColorPickerAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(17);
                type = ClassRefs.of(PdfThumbAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(18);
                type = ClassRefs.of(OfficeThumbAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(19);
                type = ClassRefs.of(ReorderAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(20);
                type = ClassRefs.of(adapters.PdfPrintAdapter.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                // From Handler through FolderRepository every class is created by CoreDefinitions.
                // All of them are factories except ReaderDataBase and FileIndex, which are
                // singletons.
                coreDefinition = new CoreDefinitions(4);
                type = ClassRefs.of(Handler.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(5);
                type = ClassRefs.of(FileMenuSheet.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(7);
                type = ClassRefs.of(SortSheetFragment.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(8);
                type = ClassRefs.of(ViewerBottomSheet.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(9);
                type = ClassRefs.of(DefaultReaderPromptSheet.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(10);
                type = ClassRefs.of(DefaultReaderSheet.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(11);
                type = ClassRefs.of(AppInfoDialogFragment.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(12);
                type = ClassRefs.of(ToolsSheet.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(13);
                type = ClassRefs.of(ConvertSheetFragment.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(15);
                type = ClassRefs.of(ReaderDataBase.class);
                // ReaderDataBase uses kind 1, so every consumer shares one instance, and it joins
                // eagerInstances when createdAtStart is set.
                definition = new Definition(rootQualifier, type, coreDefinition, 1);
                singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                coreDefinition = new CoreDefinitions(16);
                type = ClassRefs.of(FileIndex.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 1);
                singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                coreDefinition = new CoreDefinitions(17);
                type = ClassRefs.of(FileListViewModel.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(19);
                type = ClassRefs.of(DocumentListViewModel.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(20);
                type = ClassRefs.of(NativeAdRepository.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(21);
                type = ClassRefs.of(NativeAdViewModel.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(22);
                type = ClassRefs.of(FileRepository.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(23);
                type = ClassRefs.of(StorageViewModel.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(24);
                type = ClassRefs.of(ScanRepository.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(26);
                type = ClassRefs.of(ScanViewModel.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(27);
                type = ClassRefs.of(ImageRepository.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(28);
                type = ClassRefs.of(ImageViewModel.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                coreDefinition = new CoreDefinitions(29);
                type = ClassRefs.of(FolderRepository.class);
                definition = new Definition(rootQualifier, type, coreDefinition, 2);
                module.register(new FactoryProvider(definition));
                // FolderViewModel is the only view model registered as a singleton. Every other
                // view model in this case is a factory, so all injection sites receive the same
                // FolderViewModel.
                featureDefinition = new FeatureDefinitions(1);
                type = ClassRefs.of(FolderViewModel.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 1);
                singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                // FirebaseAnalytics, InterstitialAdManager and FirebaseRemoteConfig are
                // singletons, while NetworkMonitor and ImageCompressor, registered between them,
                // are factories.
                featureDefinition = new FeatureDefinitions(2);
                type = ClassRefs.of(FirebaseAnalytics.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 1);
                singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                featureDefinition = new FeatureDefinitions(3);
                type = ClassRefs.of(NetworkMonitor.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(4);
                type = ClassRefs.of(ImageCompressor.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 2);
                module.register(new FactoryProvider(definition));
                featureDefinition = new FeatureDefinitions(5);
                type = ClassRefs.of(InterstitialAdManager.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 1);
                singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                featureDefinition = new FeatureDefinitions(7);
                type = ClassRefs.of(FirebaseRemoteConfig.class);
                definition = new Definition(rootQualifier, type, featureDefinition, 1);
                singleFactory = new SingletonFactory(definition);
                module.register(singleFactory);
                if (createdAtStart) {
                    module.eagerInstances.add(singleFactory);
                }
                // The module's registrations are the effect of this case; Unit only signals
                // completion.
                return Unit.INSTANCE;
            }
            case 5: {
                // Loads the whole home table in descending name order, so 'b.pdf' comes before
                // 'a.pdf'. SQLite treats NULL as smaller than any value, so rows with a NULL name
                // come last.
                SQLiteConnection connection = (SQLiteConnection) p0;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM home order by name DESC");
                ArrayList<HomeItem> arrayList;
                // The finally block closes the statement whether the loop completes or a column
                // lookup or read throws part-way through.
                try {
                    // Each column's position is resolved by name once, before the loop, so the
                    // mapping does not depend on the order of columns that SELECT * returns.
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int typeIndex = StatementUtils.getColumnIndexOrThrow(statement, "type");
                    int nameIndex = StatementUtils.getColumnIndexOrThrow(statement, "name");
                    int pathIndex = StatementUtils.getColumnIndexOrThrow(statement, "path");
                    int sizeIndex = StatementUtils.getColumnIndexOrThrow(statement, "size");
                    int modTimeIndex = StatementUtils.getColumnIndexOrThrow(statement, "mod_time");
                    int viewTimeIndex = StatementUtils.getColumnIndexOrThrow(statement, "view_time");
                    int passwordIndex = StatementUtils.getColumnIndexOrThrow(statement, "is_password");
                    int pageIndex = StatementUtils.getColumnIndexOrThrow(statement, "page");
                    int recIndex = StatementUtils.getColumnIndexOrThrow(statement, "is_rec");
                    int favIndex = StatementUtils.getColumnIndexOrThrow(statement, "is_fav");
                    int horizontalIndex = StatementUtils.getColumnIndexOrThrow(statement, "is_horizontal");
                    int colorInvertedIndex = StatementUtils.getColumnIndexOrThrow(statement, "is_color_inverted");
                    arrayList = new ArrayList<>();
                    while (statement.step()) {
                        // Each row starts from a fresh HomeItem, and every mapped field is then
                        // overwritten from the row, so no value carries over between rows.
                        HomeItem homeItem = new HomeItem(null, null, null, null, null, null, 16383);
                        // id is narrowed from long to int, the same way page is below.
                        homeItem.id = (int) statement.getLong(idIndex);
                        // type is read without an isNull test and must pass the non-null check
                        // before it is stored, unlike the nullable columns that follow.
                        String type = statement.getText(typeIndex);
                        Intrinsics.checkNotNullParameter(type, "<set-?>");
                        homeItem.fileType = type;
                        // The nullable columns are tested with isNull first, so an SQL NULL
                        // becomes a Java null rather than the default value a getter would return.
                        if (statement.isNull(nameIndex)) {
                            homeItem.fileName = null;
                        } else {
                            homeItem.fileName = statement.getText(nameIndex);
                        }
                        if (statement.isNull(pathIndex)) {
                            homeItem.filePath = null;
                        } else {
                            homeItem.filePath = statement.getText(pathIndex);
                        }
                        if (statement.isNull(sizeIndex)) {
                            homeItem.fileSize = null;
                        } else {
                            // size is read as a double, so a stored integer such as 2048 becomes
                            // 2048.0.
                            homeItem.fileSize = statement.getDouble(sizeIndex);
                        }
                        if (statement.isNull(modTimeIndex)) {
                            homeItem.modTime = null;
                        } else {
                            homeItem.modTime = statement.getLong(modTimeIndex);
                        }
                        if (statement.isNull(viewTimeIndex)) {
                            homeItem.viewTime = null;
                        } else {
                            homeItem.viewTime = statement.getLong(viewTimeIndex);
                        }
                        // The flag columns are integers where any non-zero value counts as true: 1
                        // or 2 give true and 0 gives false.
                        homeItem.isPassword = ((int) statement.getLong(passwordIndex)) != 0;
                        // page has no isNull test and is narrowed to int.
                        homeItem.page = (int) statement.getLong(pageIndex);
                        homeItem.isRecent = ((int) statement.getLong(recIndex)) != 0;
                        homeItem.isFavourite = ((int) statement.getLong(favIndex)) != 0;
                        homeItem.isHorizontal = ((int) statement.getLong(horizontalIndex)) != 0;
                        homeItem.isColorInverted = ((int) statement.getLong(colorInvertedIndex)) != 0;
                        arrayList.add(homeItem);
                    }
                } finally {
                    statement.close();
                }
                // An empty table yields an empty list, never null.
                return arrayList;
            }
            case 6: {
                // For example, image/png gives mime_type LIKE 'image/png' and O'x gives mime_type
                // LIKE 'O''x'. A % or _ in the value is still a LIKE wildcard, because only quotes
                // are escaped.
                String mimeType = (String) p0;
                Intrinsics.checkNotNullParameter(mimeType, "it");
                // Quotes are doubled so the value stays inside the SQL string literal.
                return "mime_type LIKE '" + mimeType.replace("'", "''") + "'";
            }
            // Any other selector unboxes the argument as a Boolean, so a non-Boolean argument
            // throws ClassCastException and null throws NullPointerException. When the argument is
            // a Boolean, the value is discarded and Unit is returned.
            default:
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
