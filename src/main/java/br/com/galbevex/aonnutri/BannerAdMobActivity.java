package br.com.galbevex.aonnutri;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Full screen ad banner, opened by Main on the first switch to the IMC or Controle tab.
 */
public class BannerAdMobActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banner_admob);

		AdView adView = (AdView) findViewById(R.id.adViewBanner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

}
