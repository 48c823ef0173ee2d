package com.syrenia.baiduditu.utils.listener;

/**
 * Reports intermediate progress, then the total byte count on completion.
 */
public interface ProgressListener {

    /**
     * 当前进度
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 结束
     *
     * @param totalBytes
     */
    void onDone(long totalBytes);
}
