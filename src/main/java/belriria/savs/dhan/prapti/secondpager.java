/*
 * Shows a swipeable pager of twelve pages, built by ViewPagerAdapter from three parallel arrays of
 * sign names, tip texts and drawable ids. Before the pager is built, it places a smart banner ad
 * in the layout's ad container and requests an interstitial ad that shows itself when loaded. The
 * ad setup sits in its own try block, so a failure there does not stop the pager from being built.
 * Pressing back finishes the activity.
 */
package belriria.savs.dhan.prapti;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class secondpager extends Activity {

/**
 * Built once in onCreate from the three arrays below and handed to the pager.
 */
PagerAdapter adapter;
String[] signs;
String[] tips;
int[] sign_images;
ViewPager viewPager;
Animation animFadein;
/**
 * Kept as a field because the listener callback refers back to it to check and show the ad.
 */
private InterstitialAd interstitial;



@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Must run before any findViewById call, since both the ad container and the pager are looked up
// in this layout.
setContentView(R.layout.viewpager_main);



// Any exception during ad setup, such as a missing ad container, is caught and ignored, so the
// pager code after the block always runs.
try {

// ----------- banner ads -----------

AdView adView = new AdView(this);
adView.setAdSize(AdSize.SMART_BANNER);
adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);
RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adView);     //your main xml layout in which u want to show ad;
// If the layout has no view with id adView, relativeLayout is null and this throws, which lands in
// the empty catch below.
relativeLayout.addView(adView);


// The same request object is reused for both the banner and the interstitial load.
AdRequest adRequest = new AdRequest.Builder().build();

adView.loadAd(adRequest);

// ----------- interstitial ads -----------

interstitial = new InterstitialAd(this);
interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);

interstitial.loadAd(adRequest);

// Show the interstitial as soon as it has loaded.
interstitial.setAdListener(new AdListener() {
@Override
public void onAdLoaded() {
// Checked again before show() so show() is only called on an ad reported as loaded.
if (interstitial.isLoaded()) {
interstitial.show();
}
}
@Override
public void onAdFailedToLoad(int error) {
}

});



}

catch (Exception e) {
}




// The three arrays signs, tips and sign_images are matched by index, so each must hold twelve
// entries in the same order; adding, removing or reordering one entry in one array misaligns every
// later page.
signs = new String[]{"मेष", "वृष", "मिथुन",
"कर्क", "सिंह", "कन्या","तुला", "वृश्चिक", "धनु", "मकर", "कुंभ","मीन"};



tips = new String[]{"घर के दक्षिण भाग में गुड़ की एक डली छोड़कर प्रस्थान करें। कार्य में प्रगति होगी तथा यात्रा में सफलता मिलेगी। जब भी किसी खास काम के लिए घर से बाहर निकलें, तब यह उपाय अवश्य करें।",
"किसी सफेद गाय को कच्चे चावल खिलाने से धन लाभ होगा। शुक्रवार से रोजाना यह उपाय आरंभ कर दें। चावल की अपनी मात्रा हथेली के अनुसार रखें। यह उपाय आपके लिए धनप्रद स्थितियां निर्मित करेगा।",
"बुधवार के दिन खड़े मूंग का दान करें। किसी सुहागन स्त्री को सुहाग के सामान का दान करें। नियमित रूप से सफेद गाय को हरी घास खिलाने से घर-परिवार के दोष दूर होंगे। खासकर वायव्य कोण (घर की पश्चिम-उत्तर दिशा) में पैसा रखना आपके लिए शुभ होगा।",
"घर के पश्चिम भाग में कबूतरों को ज्वार के दाने चुगाने से पश्चिमी भाग लाभदायक हो जाता है। नकारात्मक ऊर्जा समाप्त हो जाती है तथा परिवार में शांति बनी रहती है।",
"तांबे के लोटे में जल भरे और अपने घर के पूर्व भाग को लोटे से पानी छिड़ककर गीला करें। ऐसा करने से शुभ समाचार प्राप्त होते हैं। घर में बुजुर्गों को स्वास्थ्य लाभ होगा। यह उपाय करने से घर की नकारात्मक ऊर्जा समाप्त होती है।",
"नियमित रूप से अपने घर की उत्तर दिशा में हरी घास गायों के खाने के लिए रखें। यदि हो सके तो किसी गरीब और जरूरतमंद व्यक्ति को खड़ा मूंग और गुड़ का दान करें। यह करने से घर की उत्तर दिशा में लक्ष्मी का वास होगा तथा अपव्यय रुकेगा। साथ ही रुका धन प्राप्त होगा।","शुक्रवार को प्रात: घर के पश्चिम-उत्तर दिशा में सफेद कपड़े में चावल बांधकर लटका दें। ऐसा करने से मांगलिक कार्यों में गति आएगी तथा वैवाहिक जीवन की परेशानियां दूर हो जाएंगी। कार्यों में सफलता मिलेगी।",
"अपने घर के दक्षिण-पूर्व कोने में जौ को लाल कपड़े में बांधकर रखें। ऐसा करने से बुरी शक्तियां घर में प्रवेश नहीं करेंगी। बच्चों पर शुभ असर होगा तथा वे स्वस्थ रहेंगे।",
"घर का ईशान कोण (उत्तर-पूर्व दिशा) आपकी साधना के लिए श्रेष्ठ है। यहां पर भगवान विष्णु की शत् नामावली या सहस्त्र नामावली का पाठ करें। ऐसा करने से रोग और दोषों से घर को मुक्ति मिलेगी। कार्यों में प्रगति का माहौल बनेगा।",
"घर के पश्चिम में हरी या श्याम तुलसी का पौधा लगाएं तथा इसे निरंतर सींचें। ऐसा करने से रुके कार्यों में प्रगति होगी। मांगलिक कार्य के साथ आर्थिक लाभ के योग बनेंगे।",
"घर की पश्चिम-उत्तर दिशा को स्वच्छ रखें। उपयोगी कागजात इस स्थान पर रखेंगे तो कार्यों में सफलता मिलेगी। यदि यहां किसी प्रकार के स्टोरेज की स्थिति निर्मित होती है तो स्थान परिवर्तन करें। घर में मनी प्लांट लगाएं।","घर की पूर्वोत्तर दिशा में देवताओं के लि मंदिर बनवाएं। प्रयास करें कि घर का मंदिर और रसोईघर साथ-साथ न हो या चूल्हे की सीध में मंदिर न हो। मंदिर का स्थान परिवर्तन कर इष्टदेव को प्रसन्न करें।"};


// Drawables follow the same order as the signs array.
sign_images = new int[]{R.drawable.mesh, R.drawable.vrushabh,
R.drawable.mithun, R.drawable.kark, R.drawable.sinh,
R.drawable.kanya, R.drawable.tula, R.drawable.vrushik, R.drawable.dhan,R.drawable.makar, R.drawable.kumbh, R.drawable.meen};


viewPager = (ViewPager) findViewById(R.id.pager);
// Passes the activity as context along with the three index-aligned arrays.
adapter = new ViewPagerAdapter(secondpager.this, signs, tips, sign_images);
viewPager.setAdapter(adapter);



}

@Override
public void onBackPressed() {

// Closes this activity directly; the call to the superclass keeps the platform's default back
// handling as well.
finish();
super.onBackPressed();

}


}
