package app.files;

import app.ads.FileManager;

import androidx.lifecycle.I_2;

// State of a document scan: whether one runs or ended, the saved PDF's path, posted on liveData.
public final class ScanRepository {
    public final FileManager fileManager;
    public final I_2<String> liveData = new I_2<>();
    public boolean isScanning;
    public boolean isScanned;
    public String lastScanPath;

    public ScanRepository(FileManager fileManager) {
        this.fileManager = fileManager;
    }
}
