/*
 * Groups the banner layout's text, image and rating views in plain package-private fields.
 */
package com.callevex.ads;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The views of the banner's layout.
 */
class ViewHolder {
	TextView appName;
	TextView categorySize;
	TextView stateText;
	ImageView icon;
	ImageView floatIcon;
	ImageView stateIcon;
	RatingBar ratingBar;
}
