/*
 * Plain holder with getters and setters. NetClient sends each file as a form part named keyName,
 * reads its bytes from filePath when the call goes out, and uses the local file's own name when
 * fileName is null.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net;

/**
 * One file of a multipart upload: the form key, the file name sent and the local path.
 */
public class SubmitFileBean {
    private String keyName;
    private String fileName;
    private String filePath;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
