package com.lormevan.consumer.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

/**
 * A button that turns into a progress bar while its action runs: idle, a determinate or an indeterminate
 * progress (drawn as a bar along its bottom), then complete; its listener is told of each state.
 */
public class MorphButton extends FrameLayout {

    public interface MorphStateListener {
        void onDeterminateProgress();

        void onIndeterminateProgress();

        void onComplete();

        void onIdle();
    }

    public static final int PROGRESS_IDLE = 0;
    public static final int PROGRESS_COMPLETE = 100;
    private static final int STATE_IDLE = 0;
    private static final int STATE_DETERMINATE = 1;
    private static final int STATE_INDETERMINATE = 2;
    private static final int STATE_COMPLETE = 3;

    public ValueAnimator progressAnimator;
    public int textColorRes = R.color.white;
    public int secondaryTextColorRes;
    public MorphStateListener morphStateListener;
    public boolean indeterminateProgressMode;
    public int progress;
    private int state = STATE_IDLE;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MorphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        progressPaint.setColor(getContext().getColor(R.color.colorPrimary));
    }

    public void setMorphStateListener(MorphStateListener morphStateListener) {
        this.morphStateListener = morphStateListener;
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
    }

    /**
     * 0 is idle, 100 complete; between them a progress, indeterminate or not as the mode says. The listener is
     * told when the state changes, so it may set the progress of the state it is told of.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        int newState = progress <= PROGRESS_IDLE ? STATE_IDLE : progress >= PROGRESS_COMPLETE ? STATE_COMPLETE
                : indeterminateProgressMode ? STATE_INDETERMINATE : STATE_DETERMINATE;
        if (newState != state) {
            state = newState;
            if (morphStateListener != null) {
                if (state == STATE_IDLE) {
                    morphStateListener.onIdle();
                } else if (state == STATE_COMPLETE) {
                    morphStateListener.onComplete();
                } else if (state == STATE_INDETERMINATE) {
                    morphStateListener.onIndeterminateProgress();
                } else {
                    morphStateListener.onDeterminateProgress();
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > PROGRESS_IDLE && progress < PROGRESS_COMPLETE) {
            canvas.drawRect(0, getHeight() - 4, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
    }
}
