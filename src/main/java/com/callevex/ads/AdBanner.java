/*
 * Shows one randomly chosen offer from Configure as a banner and reloads it every 15 seconds. The
 * constructor inflates a layout found by resource name, caches its child views in a ViewHolder and
 * hides the banner. loadAd picks an AdEntry, and showAd fills the views and makes the banner
 * visible. A delayed message 1000 sent to BannerHandler calls reload, which runs loadAd again, so
 * the cycle repeats until stopRefresh removes the pending message. An optional BannerCallback is
 * told loaded or error.
 */
package com.callevex.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.entry.AdEntry;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

/**
 *  这是广告条
 * */
public class AdBanner extends RelativeLayout{
	BannerListener listener;
	AdEntry ad;
	Context context;
	Handler handler = new BannerHandler(AdBanner.this); 
	private BannerCallback callback = null;
	ViewHolder viewHolder = new ViewHolder();
	public AdBanner(Context context) {
		super(context);
		this.context = context;

	     
		// Casts context to Activity to reach its inflater, so a non-Activity context throws
		// ClassCastException here. Layout and view ids are resolved by name at run time, so the
		// host app's resources must contain these names.
		View parent = ((Activity) context).getLayoutInflater().inflate(context.getResources().getIdentifier("gdt_resource_common_item", "layout", context.getPackageName()), null);
		addView(parent);
		// Stays invisible until showAd has an ad to display.
		setVisibility(View.INVISIBLE);
		viewHolder.appName = (TextView) parent.findViewById(context.getResources().getIdentifier("label_app_name", "id", context.getPackageName()));
		viewHolder.categorySize = (TextView) parent.findViewById(context.getResources().getIdentifier("app_category_size", "id", context.getPackageName()));
		viewHolder.icon = (ImageView) parent.findViewById(context.getResources().getIdentifier("resource_icon", "id", context.getPackageName()));
		viewHolder.floatIcon = (ImageView) parent.findViewById(context.getResources().getIdentifier("fload_id", "id", context.getPackageName()));
		viewHolder.stateText = (TextView) parent.findViewById(context.getResources().getIdentifier("tv_state_id", "id", context.getPackageName()));
		viewHolder.ratingBar = (RatingBar) parent.findViewById(context.getResources().getIdentifier("h_ratingbar", "id", context.getPackageName()));
		viewHolder.stateIcon = (ImageView) parent.findViewById(context.getResources().getIdentifier("img_state_id", "id", context.getPackageName()));
		
		// A click anywhere on the inflated layout goes to BannerClickListener.
		parent.setOnClickListener(new BannerClickListener(AdBanner.this));
		 
	}

	private List loadOffers(Context context){
		return Configure.getOfferAds(context);
	}
	private void refreshButtonState() { 
		boolean isZh = Configure.isZh(getContext());
		
		if(ad!=null){
		// Status 1, 3 and 6 show the install icon and label, 2 shows download, and any other value
		// shows view. The label language follows Configure.isZh.
		switch (ad.getStatus()) {
				case 1:
				case 3:
				case 6:
					viewHolder.stateIcon.setImageResource(context.getResources().getIdentifier("gdt_install_icon", "drawable", context.getPackageName()));
					viewHolder.stateText.setText(isZh ? "安装" : "install");
				break;
				case 2:
					viewHolder.stateIcon.setImageResource(context.getResources().getIdentifier("gdt_free_download_icon", "drawable", context.getPackageName()));
					viewHolder.stateText.setText(isZh ? "下载" : "download");
				break;
				default:
					viewHolder.stateIcon.setImageResource(context.getResources().getIdentifier("gdt_installed_icon", "drawable", context.getPackageName()));
					viewHolder.stateText.setText(isZh ? "查看" : "View");
				break;
			}
		}
	}
	
	final void  reload(){
		this.loadAd(context);
	}
	 
	public void showAd(){
		if(ad!=null){
		new ImageLoader().load(context,viewHolder.icon,ad.iconUrl);
		viewHolder.icon.setImageResource(context.getResources().getIdentifier("gdt_software_icon_bg", "drawable", context.getPackageName()));
		viewHolder.ratingBar.setRating(5);
		viewHolder.appName.setText(ad.name);
		viewHolder.categorySize.setText(ad.description);
		refreshButtonState();
		
		this.setVisibility(View.VISIBLE);
		}
		// loaded() is called even when ad is null, so it does not by itself mean that anything was
		// shown.
		if(callback!=null) callback.loaded();
	}
	
	/**
	 *  默认加载广告
	 * */
	
	public void loadAd(Context context){
		final List ads = loadOffers(context);
		// An empty offer list reports error and returns before the timer is set again, so the
		// automatic refresh stops until loadAd is called again.
		if(ads.size()<=0){
			if(callback!=null) callback.error();
		return;
		}
		// MySDK.random(ads.size()) picks the index. With 4 offers it must yield 0 to 3 for get to
		// succeed.
		ad =(AdEntry)ads.get(MySDK.random(ads.size()));
		showAd();
		// When message 1000 is handled it leaves the queue, so each reload posts the next one. A
		// manual loadAd while one is pending finds it and adds no second timer.
		if(!handler.hasMessages(1000)) {
			handler.sendEmptyMessageDelayed(1000, 15*1000);  //默认15秒自动加载一次广告
		}
	}
	
	
	/**
	 *  要知道广告是否加载成功
	 * */
	
	public void loadAdWithCallback(Context context,BannerCallback callback){
		// The callback stays in the field, so it also hears every later automatic reload.
		this.callback = callback;
		this.loadAd(context);
	}
	

	public void setListener(BannerListener listener) {
		this.listener = listener;
	}

	public void stopRefresh(){
		// Removes only the pending reload, and the banner keeps showing its current ad.
		handler.removeMessages(1000);
	}

}
