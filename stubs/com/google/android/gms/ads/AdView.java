/*
 * Stand-in for the ad SDK's banner view, which is not served here. No ad service is reached:
 * loadAd shows a plain placeholder in place of an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		setText("Anúncio");
	}

}
