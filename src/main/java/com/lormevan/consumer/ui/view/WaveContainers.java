/*
 * Inflates the wave_container layout into this transparent FrameLayout and keeps references to the
 * three wave views and the progress bar it holds.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

public final class WaveContainers extends FrameLayout implements View.OnClickListener{
    public final VoiceWaveView waveTop;
    public final VoiceWaveView waveMid;
    public final VoiceWaveView waveBottom;
    public final OyoProgressBar progressBar;
    public static final int MAX_VISIBLE_WAVES = 8;

    public final void setRetryClickListener(WaveContainers.RetryClickListener retryClickListener) {
    }

    /**
     * Inflation attaches the layout's views directly to this container, so findViewById finds them
     * here. A view with one of these ids but another type makes its cast throw ClassCastException,
     * and a missing id leaves that field null.
     */
    public WaveContainers(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.wave_container, this, true);
        this.setBackgroundColor(Color.TRANSPARENT);
        View view = this.findViewById(R.id.wave_top);
        this.waveTop = (VoiceWaveView)view;
        view = this.findViewById(R.id.wave_mid);
        this.waveMid = (VoiceWaveView)view;
        view = this.findViewById(R.id.wave_bottom);
        this.waveBottom = (VoiceWaveView)view;
        view = this.findViewById(R.id.progress_bar);
        this.progressBar = (OyoProgressBar)view;
    }

    public WaveContainers(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WaveContainers(Context context) {
        this(context, null, 0);
    }

    @Override
    public void onClick(View view) {
    }

    public interface RetryClickListener {
    }
}
