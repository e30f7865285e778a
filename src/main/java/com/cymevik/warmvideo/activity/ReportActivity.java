/*
 * Reuses OpinionActivity's report flow and replaces only the source of the reported user's id.
 */
package com.cymevik.warmvideo.activity;

/**
 * 举报 from the video feed: the same report screen, for the user named by the int extra "actor_id".
 */
public class ReportActivity extends OpinionActivity {

    @Override
    protected String getCoverUserId() {
        // Without the extra, the id sent is "0".
        return String.valueOf(getIntent().getIntExtra("actor_id", 0));
    }
}
