/*
 * Shows a placeholder whose layout is chosen by NetworkIds.isStif: one of two layouts is inflated
 * into this RelativeLayout, then an optional button and an optional star image are looked up in
 * it. A boolean resource decides whether the star shows, and a shown star that holds an
 * AnimatedVectorDrawable is started once. Callers attach a click handler to the button through
 * setActionButton.
 */
package com.is.android.views.favorites;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.is.android.R;
import com.is.android.domain.network.NetworkIds;

public class FavoriteDestinationPlaceHolderLayout extends RelativeLayout {

	private Button actionButton;

	private ImageView star;

	public FavoriteDestinationPlaceHolderLayout(Context context) {
        super(context);
		init(context);
	}

	public FavoriteDestinationPlaceHolderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public FavoriteDestinationPlaceHolderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Runs from every constructor. inflate attaches the layout as children of this view, so the
	 * findViewById calls search the inflated content. Either id may be absent from the chosen
	 * layout, which is why both results are null-checked.
	 */
	protected void init(Context context) {
		inflate(context, getLayoutId(), this);
		actionButton = findViewById(R.id.buttonEmptyView);


		star = findViewById(R.id.img_star);
		if (star != null) {
			if (context.getResources().getBoolean(R.bool.has_empty_favorite_list_with_icon)) {
				star.setVisibility(View.VISIBLE);
				if(star.getDrawable() instanceof AnimatedVectorDrawable){
					((AnimatedVectorDrawable) star.getDrawable()).start();
				}
			} else {
				star.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * getContext() is usable here because the super constructor has already run before init is
	 * called.
	 */
	private int getLayoutId() {
		if (NetworkIds.isStif(getContext())) {
			return R.layout.stif_empty_view_partial;
		} else {
			return R.layout.favorite_no_favorite_layout;
		}
	}

	/**
	 * If the inflated layout had no buttonEmptyView, the listener is silently dropped.
	 */
	public void setActionButton(OnClickListener onClickListener) {
		if (actionButton != null) {
			actionButton.setOnClickListener(onClickListener);
		}
	}
}
