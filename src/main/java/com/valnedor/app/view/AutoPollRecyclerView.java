/*
 * Drives the scroll from a Runnable that re-posts itself to the view's own message queue. start()
 * posts it, each run scrolls 2px and posts again after 16ms, and stop() removes the pending post.
 * Two flags share that loop: running means a loop is posted, and canRun means start() was called
 * at some point, so lifting a finger resumes only a list that was started. Detaching from the
 * window stops the loop.
 */
package com.valnedor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * A list that scrolls by itself, a little every frame, once started. A touch pauses it until the
 * finger is lifted. Meant for adapters that repeat their items endlessly.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP_PX = 2;
    private final AutoPollTask autoPollTask = new AutoPollTask(this);
    private boolean running;
    private boolean canRun;

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The task is static and holds the view only through a WeakReference, so the queued task does
     * not itself keep the view reachable.
     */
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> reference;

        AutoPollTask(AutoPollRecyclerView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = reference.get();
            // If the view has been collected or either flag is off, the task does not re-post,
            // which ends the loop.
            if (view != null && view.running && view.canRun) {
                // RecyclerView.scrollBy ignores an axis its layout manager cannot scroll, so
                // passing the step on both axes moves either a vertical or a horizontal list.
                view.scrollBy(STEP_PX, STEP_PX);
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    public void start() {
        // Stopping first removes the pending post, so a second start() cannot leave two loops
        // running at double speed.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only running is cleared here. canRun stays true, so the ACTION_UP case below
                // restarts the loop.
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This removes the pending tick before detaching. The loop starts again only after a new
        // touch release or a call to start().
        stop();
        super.onDetachedFromWindow();
    }
}
