/*
 * Shows one list of text entries picked by the launching intent's "pos" extra, together with a
 * banner ad, an interstitial ad and nine promo image slots. onCreate chooses two arrays: the rows
 * shown here, and the detail array stored in the shared static Constant.arr_data. The next screen
 * indexes that detail array with the tapped row's position, so the two arrays must line up row for
 * row. The promo slots take their bitmaps and Play Store targets from BanData: banner_adFetch
 * fills the images, and onClick opens a confirm dialog through goToPlaystore. Position 0 forwards
 * to secondpager instead of showing a list.
 */
package belriria.savs.dhan.prapti;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class ThirdActivity extends Activity implements View.OnClickListener {
	public static int ban_act = 0;
	ListAdapter1 adp;
	/**
	 * Kept in a field so the load listener can check isLoaded and show the ad once loading
	 * completes.
	 */
	private InterstitialAd interstitial;
	String[] arr_data  = new String[] {};
	int arr_pos = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		
		// Any exception from the ad setup is swallowed, so the list below is still built. One
		// AdRequest serves both the banner and the interstitial.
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
			// Shows the interstitial as soon as it finishes loading, so it covers this screen
			// without any tap from the user. A failed load is ignored.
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

		banner_adFetch();

		// Pulses the gift button. Alpha goes from 0.5 to 1.0 over 300 ms after a 150 ms start
		// delay, then reverses, without end, so one dim-bright cycle takes 600 ms.
		Animation anim = new AlphaAnimation(0.5f, 1.0f);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setStartOffset(150);
		anim.setDuration(300);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		findViewById(R.id.gift_app).startAnimation(anim);
		
		
		
		
		// pos picks the data set. For pos 2 the rows come from R.array.data3 and the detail texts
		// from R.array.data3a. For pos 4 one array serves both, so the detail screen repeats the
		// row text. Any value outside 0 to 4 leaves arr_data empty and Constant.arr_data
		// unchanged.
		int pos = getIntent().getIntExtra("pos", 0);
		if (pos == 0) {
			Intent intent = new Intent(this, secondpager.class);
			startActivity(intent);
			// finish() does not return from onCreate, so the adapter below is still built, here
			// from the empty arr_data.
			finish();
		} else if (pos == 1) {
			arr_data = Constant.arr_data2;
			Constant.arr_data = Constant.arr_data2a;
		} else if (pos == 2) {
			arr_data = getResources().getStringArray(R.array.data3);
			Constant.arr_data = getResources().getStringArray(R.array.data3a);
		} else if (pos == 3) {
			arr_data = getResources().getStringArray(R.array.data4);
			Constant.arr_data = getResources().getStringArray(R.array.data4a);
		} else if (pos == 4){
			arr_data = Constant.arr_data2;
			Constant.arr_data = arr_data;
		}
		
		adp = new ListAdapter1(this, arr_data);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adp);
		// The tapped row's position goes out as the "post" extra, and fourthactivity uses it as an
		// index into Constant.arr_data.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int post,
					long id) {
				Intent i = new Intent(ThirdActivity.this, fourthactivity.class);
				i.putExtra("post", post);
				startActivity(i);
			}

		});
		
		
		
		
	}
	
	/**
	 * Sets the nine slot images only when a network is connected and BanData holds exactly nine
	 * entries; otherwise the views keep their layout images. Click listeners are attached in every
	 * case, because onClick makes its own size check.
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
			// A list longer than nine leaves the images untouched, yet taps still resolve, because
			// onClick rejects only sizes below nine.
			if(BanData.getArrAdListData().size() == 9)
			{
				ad0.setImageBitmap(BanData.getArrAdListData().get(0).getBmp());
				ad1.setImageBitmap(BanData.getArrAdListData().get(1).getBmp());
				ad2.setImageBitmap(BanData.getArrAdListData().get(2).getBmp());
				ad3.setImageBitmap(BanData.getArrAdListData().get(3).getBmp());
				ad4.setImageBitmap(BanData.getArrAdListData().get(4).getBmp());
				ad5.setImageBitmap(BanData.getArrAdListData().get(5).getBmp());
				ad6.setImageBitmap(BanData.getArrAdListData().get(6).getBmp());
				ad7.setImageBitmap(BanData.getArrAdListData().get(7).getBmp());
				ad8.setImageBitmap(BanData.getArrAdListData().get(8).getBmp());
			}
		}
		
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
	 * Counts as online only when an active network exists and reports itself connected. A null
	 * result from getActiveNetworkInfo means offline.
	 */
	private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	/**
	 * Finishes the activity, then lets the default Back handling run, so Back closes this screen.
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
	 * Each slot's view id maps to the entry with the same index; while BanData holds fewer than
	 * nine entries a tap does nothing.
	 */
	public void onClick(View v) {
		if (BanData.getArrAdListData().size() < 9) {
			return;
		}

		switch (v.getId()) {
		case R.id.ad0:
			goToPlaystore(BanData.getArrAdListData().get(0).getApp_name(), BanData.getArrAdListData().get(0).getPackage_name());
			break;
		case R.id.ad1:
			goToPlaystore(BanData.getArrAdListData().get(1).getApp_name(), BanData.getArrAdListData().get(1).getPackage_name());
			break;
		case R.id.ad2:
			goToPlaystore(BanData.getArrAdListData().get(2).getApp_name(), BanData.getArrAdListData().get(2).getPackage_name());
			break;
		case R.id.ad3:
			goToPlaystore(BanData.getArrAdListData().get(3).getApp_name(), BanData.getArrAdListData().get(3).getPackage_name());
			break;
		case R.id.ad4:
			goToPlaystore(BanData.getArrAdListData().get(4).getApp_name(), BanData.getArrAdListData().get(4).getPackage_name());
			break;
		case R.id.ad5:
			goToPlaystore(BanData.getArrAdListData().get(5).getApp_name(), BanData.getArrAdListData().get(5).getPackage_name());
			break;
		case R.id.ad6:
			goToPlaystore(BanData.getArrAdListData().get(6).getApp_name(), BanData.getArrAdListData().get(6).getPackage_name());
			break;
		case R.id.ad7:
			goToPlaystore(BanData.getArrAdListData().get(7).getApp_name(), BanData.getArrAdListData().get(7).getPackage_name());
			break;
		case R.id.ad8:
			goToPlaystore(BanData.getArrAdListData().get(8).getApp_name(), BanData.getArrAdListData().get(8).getPackage_name());
			break;
		
		}
		
	}
		/**
		 * Asks for confirmation before leaving the app. setCancelable(false) means only Yes or No
		 * closes the dialog. Yes tries the market: scheme first and, if no activity handles it,
		 * opens the same package on the Play Store web page.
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
		 * Only the gift_app view id starts GiftActivity; a view with any other id falls through
		 * the switch and does nothing.
		 */
		public void topBtn(View v) {
			switch(v.getId()) {
			case R.id.gift_app:
				startActivity(new Intent (this , GiftActivity.class));
				break;
			}

		}
}
