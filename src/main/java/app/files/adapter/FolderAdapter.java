package app.files.adapter;

// Registered in the app's Koin module (app/store/ReaderLambda); no screen of this build looks it up.
public final class FolderAdapter {
}
