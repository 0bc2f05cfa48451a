package com.yl.yuliao;

import com.yl.yuliao.activity.broadcast.LiveRoomActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * LiveRoomActivity.crash() posts a task that runs Looper.loop() inside the main looper forever, to
 * swallow crashes; on a JVM host the main looper is the test's own thread, which would never come
 * back. The room tests run the room without that catch-all (nothing else changes).
 */
@Implements(LiveRoomActivity.class)
public class NoNestedMainLoop extends ShadowActivity {
    /**
     * An empty body: under this shadow crash() posts nothing, so the test thread never enters a
     * nested Looper.loop().
     */
    @Implementation
    protected void crash() {
    }
}
