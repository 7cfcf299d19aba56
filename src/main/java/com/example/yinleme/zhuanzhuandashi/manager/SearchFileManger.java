package com.example.yinleme.zhuanzhuandashi.manager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Walks a folder and its subfolders for files whose extension is one of a "/"-joined list such as
 * ".PDF" or ".DOC/.DOCX/.WPS" (as FilesImageManager.getEndName gives it; case is ignored).
 */
public class SearchFileManger {

    /**
     * @param root     folder to walk; a missing folder gives an empty list
     * @param endNames "/"-joined extensions with their dot; none (empty, or no entry starting
     *                 with ".") means every file
     */
    public static List<File> searchFiles(File root, String endNames) {
        List<File> result = new ArrayList<>();
        if (root == null || !root.exists()) {
            return result;
        }
        List<String> ends = parseEndNames(endNames);
        search(root, ends, result);
        return result;
    }

    static List<String> parseEndNames(String endNames) {
        List<String> ends = new ArrayList<>();
        if (endNames == null) {
            return ends;
        }
        for (String end : endNames.split("/")) {
            String e = end.trim().toLowerCase(Locale.ROOT);
            if (e.startsWith(".") && e.length() > 1) {
                ends.add(e);
            }
        }
        return ends;
    }

    static boolean matches(String name, List<String> ends) {
        if (ends.isEmpty()) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String end : ends) {
            if (lower.endsWith(end)) {
                return true;
            }
        }
        return false;
    }

    private static void search(File dir, List<String> ends, List<File> result) {
        if (dir.isFile()) {
            if (matches(dir.getName(), ends)) {
                result.add(dir);
            }
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                search(child, ends, result);
            } else if (matches(child.getName(), ends)) {
                result.add(child);
            }
        }
    }
}
