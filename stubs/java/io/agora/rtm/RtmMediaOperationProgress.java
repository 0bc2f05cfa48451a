// Stand-in for Agora RTM's RtmMediaOperationProgress (not served; see README): upload/download progress.
// The in-process stand-in moves no media, so it never reports progress.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long currentSize;
    public long totalSize;

    @Override
    public String toString() {
        return currentSize + "/" + totalSize;
    }
}
