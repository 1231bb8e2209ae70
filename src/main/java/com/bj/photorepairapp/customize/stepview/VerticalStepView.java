/*
 * Builds its rows in code: each setter stores one value and calls rebuild, which removes every row
 * and recreates them all from the current texts, position, colours and icons. A row is an icon
 * above a connector line, next to the step text. Step indices below position count as done, the
 * one equal to position gets the attention icon, and the rest are pending. Chaining setters
 * rebuilds once per call.
 */
package com.bj.photorepairapp.customize.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical step list: one row (indicator icon + text) per step; steps before the position are done.
 */
public class VerticalStepView extends LinearLayout {
    private List<String> texts = new ArrayList<>();
    /**
     * Index of the current step; a value past the last index marks every step done, and a negative
     * one marks none.
     */
    private int position;
    /**
     * When true, rows run from the last step to the first.
     */
    private boolean reverse;
    /**
     * Size in sp for every step text.
     */
    private int textSize = 14;
    private int completedLineColor = Color.WHITE, unCompletedLineColor = Color.GRAY;
    private int completedTextColor = Color.BLACK, unCompletedTextColor = Color.GRAY;
    private Drawable completeIcon, defaultIcon, attentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        this.position = position;
        return rebuild();
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        return rebuild();
    }

    public VerticalStepView setTextSize(int textSize) {
        this.textSize = textSize;
        return rebuild();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        // Null becomes an empty list and so no rows; the list passed in is kept as is, so later
        // edits to it show only on the next rebuild.
        this.texts = texts == null ? new ArrayList<>() : texts;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return rebuild();
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return rebuild();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return rebuild();
    }

    // Each row: a column (icon, then a line to the next displayed row) and the step text.
    private VerticalStepView rebuild() {
        removeAllViews();
        Context context = getContext();
        int n = texts.size();
        int iconSize = dp(20);
        for (int k = 0; k < n; k++) {
            // k is the display slot and i the step index: with 3 steps reversed, slots 0, 1, 2
            // show steps 2, 1, 0.
            int i = reverse ? n - 1 - k : k;
            LinearLayout row = new LinearLayout(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(context);
            // With position 1: step 0 gets the complete icon, step 1 the attention icon, step 2
            // the default icon.
            icon.setImageDrawable(i < position ? completeIcon : i == position ? attentionIcon : defaultIcon);
            column.addView(icon, new LayoutParams(iconSize, iconSize));
            // The last displayed row gets no connector below it.
            if (k < n - 1) {
                View line = new View(context);
                // The line joins steps a and a + 1; it is done once step a is done.
                int a = reverse ? i - 1 : i;
                // Reversed with position 1: under step 2 a = 1, so the line is not done; under
                // step 1 a = 0, so it is.
                line.setBackgroundColor(a < position ? completedLineColor : unCompletedLineColor);
                column.addView(line, new LayoutParams(dp(1), dp(24)));
            }
            row.addView(column, new LayoutParams(iconSize, LayoutParams.WRAP_CONTENT));
            TextView tv = new TextView(context);
            tv.setText(texts.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Text counts the current step as done too (i <= position), while its icon shows
            // attention.
            tv.setTextColor(i <= position ? completedTextColor : unCompletedTextColor);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setMinHeight(iconSize);
            // Zero width with weight 1 lets the text take all the width left after the icon
            // column.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.leftMargin = dp(10);
            row.addView(tv, lp);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: 20dp at density 1.5 is 30px.
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
