package com.valnedor.app.mHome.been;

/** Answer of the OSS file upload; only the stored file name is read. */
public class UpLoadBeen {
    private String filename;

    public String getFilename() {
        return filename;
    }
}
