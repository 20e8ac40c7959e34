// A small stand-in for com.github.Kennyc1012:MultiStateView (not served by the registry), written from the project's callers.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows one of its states at a time. A child whose android:tag is "error", "empty" or
 * "loading" is the view of that state; the other children are the content.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String[] STATE_TAGS = {null, "error", "empty", "loading"};

    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first child of the state, or null. */
    public View getView(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateOf(child) == state) {
                return child;
            }
        }
        return null;
    }

    /** Shows the children of the state and hides the others. */
    public void setViewState(int state) {
        mViewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(stateOf(child) == state ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(stateOf(child) == mViewState ? VISIBLE : GONE);
    }

    private static int stateOf(View child) {
        Object tag = child.getTag();
        for (int state = VIEW_STATE_ERROR; state < STATE_TAGS.length; state++) {
            if (STATE_TAGS[state].equals(tag)) {
                return state;
            }
        }
        return VIEW_STATE_CONTENT;
    }
}
