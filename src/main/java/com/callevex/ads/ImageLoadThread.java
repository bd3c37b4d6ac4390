package com.callevex.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Fetches a picture and hands it with its view to the dialog's handler.
 */
class ImageLoadThread extends Thread {
	final AdDialog owner;
	final String url;
	final ImageView view;
	ImageLoadThread(AdDialog owner, String url, ImageView view) {
		this.owner = owner;
		this.url = url;
		this.view = view;
	}
	@Override
	public void run() {
		Bitmap bitmap = ImageLoader.fetch(url);
		if (bitmap != null) owner.handler.obtainMessage(0, new Object[] { view, bitmap }).sendToTarget();
	}
}
