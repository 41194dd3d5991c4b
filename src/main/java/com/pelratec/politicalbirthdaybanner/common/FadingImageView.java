package com.pelratec.politicalbirthdaybanner.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose flagged edges fade to transparent over setEdgeLength pixels, drawn as the
 * view's fading edges. No edge fades until its flag is set.
 */
public class FadingImageView extends ImageView {
    public boolean fadeLeft, fadeTop, fadeRight, fadeBottom;

    public FadingImageView(Context context) {
        this(context, null);
    }

    public FadingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fading edges are drawn only while enabled. Without these two calls the strength
        // overrides below are never consulted.
        setHorizontalFadingEdgeEnabled(true);
        setVerticalFadingEdgeEnabled(true);
    }

    /** Length in pixels over which each flagged edge fades out. */
    public void setEdgeLength(int px) {
        setFadingEdgeLength(px);
        // Repaint so the new length shows at once.
        invalidate();
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        // Strength 1 fades across the whole edge length and 0 draws no fade. The flags are plain
        // fields, so after changing one, call invalidate() or setEdgeLength() to see it.
        return fadeLeft ? 1f : 0f;
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return fadeTop ? 1f : 0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return fadeRight ? 1f : 0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return fadeBottom ? 1f : 0f;
    }
}
