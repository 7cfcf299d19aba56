package com.example.yinleme.zhuanzhuandashi.manager;

import android.media.MediaScannerConnection;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;

import java.io.File;
import java.util.List;

/**
 * Scans a folder (the app's download folder after a conversion) for files of the given types and
 * hands them to the media scanner, so the next file list (MyUtils.getSpecificTypeOfFile, which
 * reads the media store) shows the new results.
 */
public class SearchFilesRunnable implements Runnable {

    private final String path;
    private final String tag;
    private final String rules;

    /**
     * @param path  folder to scan
     * @param tag   name of the scan in the log ("app" for the app's own folder)
     * @param rules "/"-joined extensions, as SearchFileManger takes them; none means every file
     */
    public SearchFilesRunnable(String path, String tag, String rules) {
        this.path = path;
        this.tag = tag;
        this.rules = rules;
    }

    @Override
    public void run() {
        if (path == null || path.isEmpty()) {
            return;
        }
        List<File> files = SearchFileManger.searchFiles(new File(path), rules);
        MyLogUtils.d(tag, "found " + files.size() + " files in " + path);
        if (files.isEmpty() || App.getApp() == null) {
            return;
        }
        String[] paths = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            paths[i] = files.get(i).getAbsolutePath();
        }
        MediaScannerConnection.scanFile(App.getApp(), paths, null, null);
    }
}
