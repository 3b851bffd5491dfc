/*
 * setText(String) restarts the reveal and posts this view as a Runnable; each run shows one more
 * character and reposts itself until the string is complete.
 */
package com.example.telugufairytales1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows its text one more letter every letter duration, until all of it shows.
 */
public class typewriter extends TextView implements Runnable {
    private long letterDuration;
    private String text;
    private int shown;

    public typewriter(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setLetterDuration(long letterDuration) { this.letterDuration = letterDuration; }
    public void setText(String text) {
        this.text = text;
        shown = 0;
        // Cancels a pending step of an earlier text.
        removeCallbacks(this);
        // The CharSequence cast calls TextView's setText, not this overload, which would recurse.
        setText((CharSequence) "");
        postDelayed(this, letterDuration);
    }
    @Override
    public void run() {
        setText(text.subSequence(0, ++shown));
        if (shown < text.length()) postDelayed(this, letterDuration);
    }
}
