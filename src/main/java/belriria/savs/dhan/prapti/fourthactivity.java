/*
 * Shows the detail text for one row picked on the list screen, together with a banner ad, an
 * interstitial ad and nine promo image slots. The "post" extra indexes the shared static
 * Constant.arr_data, which the list screen fills before it starts this one, so the index and the
 * array must come from the same selection. Promo bitmaps and Play Store targets come from
 * BanReturnData. banner_adFetch fills the slots, and onClick routes a tap through goToPlaystore's
 * confirm dialog.
 */
package belriria.savs.dhan.prapti;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class fourthactivity extends Activity implements View.OnClickListener{
	public static int ban_return_act = 0;
	TextView txt;
	/**
	 * Held in a field so the load listener can test isLoaded and show the ad when loading ends.
	 */
	private InterstitialAd interstitial;
	 String[] arr_data;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourth);
		
		/**********Ads**********/
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);

			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			// Prepare an interstitial ad
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);

			// Initiate a generic request to load it with an ad
			interstitial.loadAd(adRequest);
			// Shows the interstitial as soon as it has loaded, covering the detail text without
			// any tap. A failed load is ignored.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (Exception e) {
		}
		
		// Same pulse as on the list screen: alpha goes from 0.5 to 1.0 in 300 ms after a 150 ms
		// delay, reversing without end, so one cycle takes 600 ms.
		Animation anim = new AlphaAnimation(0.5f, 1.0f);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setStartOffset(150);
		anim.setDuration(300);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		findViewById(R.id.gift_app).startAnimation(anim);
		
		
		
		
		txt = (TextView) findViewById(R.id.textview);
		// post defaults to 0 when the extra is absent, which shows the first entry. It must be
		// below the length of Constant.arr_data, or the array access throws.
		int post = getIntent().getIntExtra("post", 0);
		txt.setText(Constant.arr_data[post]);
		banner_adFetch();
	
	
	}
	
	/**
	 * Sets the slot images only when a network is connected and BanReturnData holds exactly nine
	 * entries. With more than nine, the images stay as laid out, yet taps still resolve, since
	 * onClick checks only for fewer than nine.
	 */
	private void banner_adFetch()
	{
		ImageView ad0 = (ImageView)findViewById(R.id.ad0);
		ImageView ad1 = (ImageView)findViewById(R.id.ad1);
		ImageView ad2 = (ImageView)findViewById(R.id.ad2);
		ImageView ad3 = (ImageView)findViewById(R.id.ad3);
		ImageView ad4 = (ImageView)findViewById(R.id.ad4);
		ImageView ad5 = (ImageView)findViewById(R.id.ad5);
		ImageView ad6 = (ImageView)findViewById(R.id.ad6);
		ImageView ad7 = (ImageView)findViewById(R.id.ad7);
		ImageView ad8 = (ImageView)findViewById(R.id.ad8);
		
		if(isNetworkAvailable())
		{
			if(BanReturnData.getArrAdListData().size() == 9)
			{
				ad0.setImageBitmap(BanReturnData.getArrAdListData().get(0).getBmp());
				ad1.setImageBitmap(BanReturnData.getArrAdListData().get(1).getBmp());
				ad2.setImageBitmap(BanReturnData.getArrAdListData().get(2).getBmp());
				ad3.setImageBitmap(BanReturnData.getArrAdListData().get(3).getBmp());
				ad4.setImageBitmap(BanReturnData.getArrAdListData().get(4).getBmp());
				ad5.setImageBitmap(BanReturnData.getArrAdListData().get(5).getBmp());
				ad6.setImageBitmap(BanReturnData.getArrAdListData().get(6).getBmp());
				ad7.setImageBitmap(BanReturnData.getArrAdListData().get(7).getBmp());
				ad8.setImageBitmap(BanReturnData.getArrAdListData().get(8).getBmp());
			}
		}
		
		// Listeners are attached even when the images were not set, so every slot stays tappable.
		ad0.setOnClickListener(this);
		ad1.setOnClickListener(this);
		ad2.setOnClickListener(this);
		ad3.setOnClickListener(this);
		ad4.setOnClickListener(this);
		ad5.setOnClickListener(this);
		ad6.setOnClickListener(this);
		ad7.setOnClickListener(this);
		ad8.setOnClickListener(this);
	}

	/**
	 * Online means an active network exists and is connected. A null active network counts as
	 * offline.
	 */
	private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	/**
	 * finish() followed by the default Back handling closes this screen.
	 */
	@SuppressLint("NewApi")
	public void onBackPressed()
	{
		finish();
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Each slot id maps to the entry with the same index in BanReturnData; while it holds fewer
	 * than nine entries a tap does nothing.
	 */
	public void onClick(View v) {
		if (BanReturnData.getArrAdListData().size() < 9) {
			return;
		}

		switch (v.getId()) {
		case R.id.ad0:
			goToPlaystore(BanReturnData.getArrAdListData().get(0).getApp_name(), BanReturnData.getArrAdListData().get(0).getPackage_name());
			break;
		case R.id.ad1:
			goToPlaystore(BanReturnData.getArrAdListData().get(1).getApp_name(), BanReturnData.getArrAdListData().get(1).getPackage_name());
			break;
		case R.id.ad2:
			goToPlaystore(BanReturnData.getArrAdListData().get(2).getApp_name(), BanReturnData.getArrAdListData().get(2).getPackage_name());
			break;
		case R.id.ad3:
			goToPlaystore(BanReturnData.getArrAdListData().get(3).getApp_name(), BanReturnData.getArrAdListData().get(3).getPackage_name());
			break;
		case R.id.ad4:
			goToPlaystore(BanReturnData.getArrAdListData().get(4).getApp_name(), BanReturnData.getArrAdListData().get(4).getPackage_name());
			break;
		case R.id.ad5:
			goToPlaystore(BanReturnData.getArrAdListData().get(5).getApp_name(), BanReturnData.getArrAdListData().get(5).getPackage_name());
			break;
		case R.id.ad6:
			goToPlaystore(BanReturnData.getArrAdListData().get(6).getApp_name(), BanReturnData.getArrAdListData().get(6).getPackage_name());
			break;
		case R.id.ad7:
			goToPlaystore(BanReturnData.getArrAdListData().get(7).getApp_name(), BanReturnData.getArrAdListData().get(7).getPackage_name());
			break;
		case R.id.ad8:
			goToPlaystore(BanReturnData.getArrAdListData().get(8).getApp_name(), BanReturnData.getArrAdListData().get(8).getPackage_name());
			break;
		
		}
		
	}
		/**
		 * Back or an outside tap cannot dismiss the dialog; only Yes or No can. Yes opens the
		 * package through the market: scheme and, when no installed activity handles that, through
		 * the Play Store web address built from the same package name.
		 */
		private void goToPlaystore(final String appname, final String packagename) {
			 
			// Use the Builder class for convenient dialog construction
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			
			alertDialogBuilder.setTitle(appname);
			alertDialogBuilder.setCancelable(false);
			
			alertDialogBuilder.setMessage("Are you sure, you want to open "+appname+" in Play Store?")
			.setCancelable(false)
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.dismiss();
							try {
								startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + packagename)));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent( Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+ packagename)));
							}
						}
					})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int id) {
									dialog.dismiss();

								}
							});

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();
	}
		/**
		 * Only the gift_app id opens GiftActivity; other ids fall through the switch and do
		 * nothing.
		 */
		public void topBtn(View v) {
			switch(v.getId()) {
			case R.id.gift_app:
				startActivity(new Intent (this , GiftActivity.class));
				break;
			}

		}
}
