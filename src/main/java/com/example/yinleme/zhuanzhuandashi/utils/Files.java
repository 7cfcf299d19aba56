package com.example.yinleme.zhuanzhuandashi.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Checks a downloaded file (the update APK) against the digest the server sent.
 */
public class Files {

    public enum VerifierType {
        md5
    }

    /**
     * True when the file's digest equals the expected hex string (case ignored).
     */
    public static boolean VerifyFile(File file, String expected, VerifierType type) {
        if (file == null || !file.isFile() || expected == null || expected.isEmpty()) {
            return false;
        }
        String algorithm = "MD5";
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return hex.toString().equalsIgnoreCase(expected.trim());
        } catch (Exception e) {
            return false;
        }
    }
}
