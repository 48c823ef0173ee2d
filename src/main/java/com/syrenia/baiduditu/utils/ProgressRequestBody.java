/*
 * Passes another OkHttp body through unchanged while counting the bytes it writes, and tells a
 * listener the whole percentage each time it changes and the total once the last byte is written.
 */
package com.syrenia.baiduditu.utils;

import com.syrenia.baiduditu.utils.listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps an upload body and reports the percentage written, then the total on completion.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final ProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // With an unknown length (-1), total is not positive, so progress stays 0 and is reported
        // once, and onDone never fires.
        final long total = contentLength();
        // Counters are fresh for each writeTo call, so a second write of the body starts again
        // from 0.
        Sink counting = new ForwardingSink(sink) {
            long written = 0;
            int lastProgress = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (progressListener == null) return;
                // Example: total 2000 and written 500 give 25; the long arithmetic keeps
                // written*100 from overflowing.
                int progress = total > 0 ? (int) (written * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    progressListener.onProgress(progress);
                }
                if (total > 0 && written == total) progressListener.onDone(total);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        requestBody.writeTo(buffered);
        // Without the flush, bytes still held in the Okio buffer would not reach the counting
        // sink, so the last percentages and onDone could be missing.
        buffered.flush();
    }
}
