package com.example.yinleme.zhuanzhuandashi.bean;

import java.io.File;

/**
 * A file found by the scan, and whether it is password protected.
 */
public class FilePwdBean {
    private File file;
    private boolean isPwd;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isPwd() {
        return isPwd;
    }

    public void setPwd(boolean isPwd) {
        this.isPwd = isPwd;
    }
}
