package com.melrodor.ai.utils.loadvideo;

/** What VideoDownloader reports, on the main thread. */
public interface DownloadCallback {
    /** The saved file's path, once the download is complete. */
    void onDownLoadFilePath(String downloadPath);

    /**
     * status 0: under way, progress percent done (obj null); 1: complete (obj the file);
     * -1: failed (obj the exception).
     */
    void onFileDownStatus(int status, Object obj, int progress, long currentDownProgress, long totalProgress);
}
