package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lormevan.app.theming.R;

/**
 * This class provides the ability to have a single text view which cycles between showing various
 * different bits of text, sliding vertically in and out of the view.
 * <p/>
 * To specify the list of texts to display, pass a list to the setTexts() method.  See setTexts()
 * for more information.  If no list is provided, the VerticalScrollingTextView will behave like
 * a normal TextView.
 * <p/>
 * To specify the amount of time an individual text item is displayed for, use the textShowTime
 * attribute, or the setTextShowTime() method.
 * <p/>
 * To specify the amount of time a text item takes to slide in and out, use the animationTime
 * attribute, or the setAnimationTime() method.
 */
public class VerticalScrollingTextView extends OyoTextView {
    /**
     * texts and currentIndex are public; the cycle picks up changes only when startTextCycle runs
     * again.
     */
    public String[] texts = null; //the array of texts that we will scroll between
    public int currentIndex = 0;
    public long textShowTime = 0; //how long to show each text item for, in ms
    public long animationTime = 0; //how long to spend sliding in or out, in ms

	public VerticalScrollingTextView(Context context) {
		super(context);
		initialize();
	}

	public VerticalScrollingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The one-argument constructor skips attributes, so both times stay 0 until they are set
		// in code.
		initAttributes(context, attrs, 0, getDefaultStyleResource());
		initialize();
	}

	public VerticalScrollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs, defStyleAttr, getDefaultStyleResource());
		initialize();
	}

	/**
	 * Set the array of strings to scroll between.  A single VerticalScrollingTextView is able to
	 * scroll between different texts, but first you must send it a list of what texts to scroll
	 * between.  This must be done before the VerticalScrollingTextView will start scrolling
	 * between the different texts.
	 * <p/>
	 * The texts will be shown in order starting with index 0, and going onto index 1, then 2, and
	 * so on, before starting back at the beginning.
	 *
	 * @param texts The array of strings for the VerticalScrollingTextView to scroll between.
	 */
	public void setTexts(String[] texts) {
		// Each setter clears the running animation before restarting, so two cycles never run
		// together.
		clearAnimation();
		this.texts = texts;
		this.currentIndex = 0;
		startTextCycle();
	}

	/**
	 * Sets the amount of time that each text will be shown for, in milliseconds.  This does not
	 * include the animation time (checkout setAnimationTime() to specify that), and only has an
	 * effect once texts have been set with setTexts() or setAnimationData().
	 *
	 * @param showTime How long to show each text item for, in ms.
	 */
	public void setTextShowTime(long showTime) {
		clearAnimation();
		this.textShowTime = showTime;
		startTextCycle();
	}

	/**
	 * Sets the amount of time that will be spent on sliding in and out, thus the total time spent
	 * on an individual item is this value + the text show time.
	 *
	 * @param animationTime How much time to spend sliding in and out, in ms.
	 */
	public void setAnimationTime(long animationTime) {
		clearAnimation();
		this.animationTime = animationTime;
		startTextCycle(); //start it again so that any new values are taken
	}

	public void setAnimationData(String[] texts, long textShowTime, long animationTime) {
		clearAnimation();

		this.texts = texts;
		this.currentIndex = 0;
		this.textShowTime = textShowTime;
		this.animationTime = animationTime;

		startTextCycle();
	}

	/**
	 * Reads the attributes of the XML tag and sets the various internal values.
	 */
	public final void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalScrollingTextView,
				defStyle, defStyleRes);
		if (typedArray != null) {
			try {
				// Index 1 is the show time and index 0 the animation time, in the order of the
				// styleable.
				textShowTime = typedArray.getInt(1, 0);
				animationTime = typedArray.getInt(0, 0);
			} finally {
				typedArray.recycle();
			}
		}
	}

	public final void initialize() {
		startTextCycle();
	}

	public final void startTextCycle() {
		// With no texts nothing animates, and the view acts as a plain text view.
		if (texts == null || texts.length == 0) {
			return;
		}

		//if there's just one text, we don't need to animate - just show it
		if (texts.length == 1) {
			clearAnimation();
			setText(texts[0]);
			return;
		}

		setText(texts[currentIndex % texts.length]);

		// The listener removes itself on the next layout pass, so startScrollAnimation runs once
		// per call to this method.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				getViewTreeObserver().removeGlobalOnLayoutListener(this);
				if (texts != null && texts.length > 1) {
					startScrollAnimation();
				}
			}
		});
	}

	public final void startScrollAnimation() {
		Animation anim = new Animation() {
			@Override
			public void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				// One cycle is textShowTime plus animationTime. Half the animation time is spent
				// sliding in at the start, and half sliding out at the end.
				float timeSpentOnText = (float) (textShowTime + animationTime);
				float durationPortion = (float) animationTime / timeSpentOnText; //how much of the
				// time is for animation

				float animEnd = durationPortion / 2; //the time when we're done animating in and
				// stay in place
				float animStart = 1 - animEnd; //the time when we start animating out

				// With show 2000 and anim 500, durationPortion is 0.2 and animEnd 0.1. Over that
				// time translateVal goes from 0.5 to 0, so the text slides up from one full height
				// below.
				if (interpolatedTime <= animEnd) {
					//the total value to translate on the Y axis
					float translateVal = 0.5f - (interpolatedTime / durationPortion);

					t.getMatrix().postTranslate(0, translateVal * 2 * getHeight());
				} else if (interpolatedTime >= animStart) {
					//how much time are we currently spending into animating out?
					float currentDuration = (interpolatedTime - ((float) textShowTime / timeSpentOnText));

					//get a time translation to apply in this iteration of the loop
					float timeToTranslate = currentDuration / durationPortion;
					//the fraction of the height to translate on the Y axis
					float translateVal = 0.5f - timeToTranslate;

					t.getMatrix().postTranslate(0, translateVal * 2 * getHeight());

				}
			}
		};

		anim.setRepeatCount(Animation.INFINITE);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				// advance to the next text
				final VerticalScrollingTextView textView = VerticalScrollingTextView.this;
				String[] textArray = textView.texts;
				textView.currentIndex++;
				// currentIndex grows on every repeat and the modulo wraps it. setTexts resets it.
				textView.setText(textArray[textView.currentIndex % textView.texts.length]);
			}
		});
		// If both times are 0 the duration is 0 and the fraction maths above divides by zero.
		anim.setDuration(animationTime + textShowTime);
		this.startAnimation(anim);
	}
}
