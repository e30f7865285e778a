/*
 * Runs a queue of gift lines through the view one at a time. add enqueues a line, startPlay
 * switches playing on, and next takes the head, shows it sliding across, then removes it after the
 * same five seconds and calls itself for the next line. The two flags are shared by these steps,
 * and nothing here ever switches playing off.
 */
package com.cymevik.warmvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.DanmuInfor;

import java.util.LinkedList;

/**
 * Bullet lines across the voice room: each added gift crosses the view from right to left in five seconds, one
 * after the other, once playing has started.
 */
public class DanmuView extends FrameLayout {

    /**
     * In milliseconds. It sets both the slide length and the delay before removal, so the line
     * leaves the screen just as its view is dropped.
     */
    private static final int DURATION = 5000;

    private final LinkedList<DanmuInfor> mQueue = new LinkedList<>();
    /**
     * Set once by startPlay and never cleared. While it is true, an empty view means the chain of
     * next calls has stopped on an empty queue.
     */
    private boolean mPlaying;
    private boolean mLoop;

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(DanmuInfor infor) {
        mQueue.add(infor);
        // Restarts the chain only when it has run dry. While a line is still on screen, that
        // line's timer will poll this entry later.
        if (mPlaying && getChildCount() == 0) {
            next();
        }
    }

    /** Starts playing the queued lines; with loop, each line goes back to the queue once it has crossed. */
    public void startPlay(boolean loop) {
        mLoop = loop;
        // A second call only updates the loop flag, so a running chain is never started twice.
        if (!mPlaying) {
            mPlaying = true;
            next();
        }
    }

    private void next() {
        final DanmuInfor infor = mQueue.poll();
        // An empty queue ends the chain; add restarts it.
        if (infor == null) {
            return;
        }
        final TextView line = new TextView(getContext());
        line.setText(getContext().getString(R.string.danmu_format, infor.getUserName(), infor.getCoverUserName(),
                infor.getGiftName(), infor.getNum()));
        line.setTextColor(getResources().getColor(R.color.white));
        addView(line, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        // Starts one parent width to the right of the line's resting place at the left edge and
        // ends one width to the left, so the line enters from the right and leaves past the left.
        // It does not move vertically.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, -1f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(DURATION);
        line.startAnimation(animation);
        // The handler, not the animation, times the removal, and the removal runs on the UI
        // thread. With looping, the line goes to the back of the queue, so queued lines cycle
        // forever.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(line);
                if (mLoop) {
                    mQueue.add(infor);
                }
                next();
            }
        }, DURATION);
    }
}
