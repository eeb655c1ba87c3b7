/*
 * Builds a three-tab host, Receita, CalculoIMC and Controle, with an image-only indicator for
 * each. The first switch to the IMC tab or the control tab opens BannerAdMobActivity once per
 * activity instance. A Timer firing every second posts work through a Handler to the UI thread,
 * where it rotates the overlay's banner image and alternates its two outline images. The close
 * button and onDestroy both cancel that timer.
 */
package br.com.galbevex.aonnutri;

import android.app.TabActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts three tabs and a banner overlay that rotates on a one-second timer until it is closed
 * or the activity is destroyed.
 */
public class Main extends TabActivity {

	private ImageView imgFundo;
	private ImageView imgBanner;
	private ImageView imgFechar;
	private ImageView imgContornoBanner01;
	private ImageView imgContornoBanner02;
	
	/**
	 * Tells which image the next swap shows: true means banner02 comes next, false means banner.
	 */
	private boolean banner = true;
	/**
	 * Tells which outline is shown on the next tick; it flips every tick.
	 */
	private boolean contorno = true;
	/**
	 * Number of ticks since the last banner swap; it runs from 0 to 3 and is then reset.
	 */
	private int count = 0;
	Timer timerAtual;
	
	/**
	 * Cleared on the first matching tab change, so BannerAdMobActivity is launched at most once
	 * while this activity lives.
	 */
	private boolean mostrarBanner = true;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		Resources res = getResources();
		TabHost tabHost = getTabHost();
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				if (mostrarBanner) {
					// The first tab's id matches neither, so adding the tabs and selecting tab 0
					// below never launch the ad screen.
					if ((tabId.equals("tabCalcIMC"))||(tabId.equals("tabControle"))) {
						mostrarBanner = false;
						Intent it = new Intent(Main.this, BannerAdMobActivity.class);
						startActivityForResult(it, 1);
					}
				}
			}
		});
		
		TabHost.TabSpec spec;
		Intent intent;
		
		intent = new Intent().setClass(this, Receita.class);
			    spec = tabHost.newTabSpec("tabReceita").setIndicator(null, res.getDrawable(R.drawable.receita))
			                  .setContent(intent);
		tabHost.addTab(spec);
	
		intent = new Intent().setClass(this, CalculoIMC.class);
			    spec = tabHost.newTabSpec("tabCalcIMC").setIndicator(null, res.getDrawable(R.drawable.calc_imc))
			                  .setContent(intent);
	    tabHost.addTab(spec);

	    intent = new Intent().setClass(this, Controle.class);
			    spec = tabHost.newTabSpec("tabControle").setIndicator(null, res.getDrawable(R.drawable.controle))
			                  .setContent(intent);
	    tabHost.addTab(spec);
	    
	    tabHost.setCurrentTab(0);

	    imgFundo = (ImageView)findViewById(R.id.imgFundo);
	    
	    imgFechar = (ImageView)findViewById(R.id.imgFechar);	    
	    imgFechar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stops further ticks and hides all five overlay views. A tick already posted to
				// the handler sees imgBanner as GONE and does nothing.
				timerAtual.cancel();
				imgFundo.setVisibility(View.GONE);
				imgBanner.setVisibility(View.GONE);
				imgFechar.setVisibility(View.GONE);	    
				imgContornoBanner01.setVisibility(View.GONE);
				imgContornoBanner02.setVisibility(View.GONE);
			}
	    });
	    
	    imgBanner = (ImageView)findViewById(R.id.imgBanner);	    
	    imgBanner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens the store app through the market scheme; when no activity can handle it,
				// the same page is opened as a web address.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.promoapp")));
		        } catch (ActivityNotFoundException c) {
		        	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.promoapp")));
		        }
			}
	    });	  	    
	    
	    //Tecnica para trocar automaticamente a imagem.
	    imgContornoBanner01 = (ImageView)findViewById(R.id.imgContornoBanner01);
	    imgContornoBanner01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.promoapp")));
		        } catch (ActivityNotFoundException c) {
		        	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.promoapp")));
		        }
			}
	    });	    

	    imgContornoBanner02 = (ImageView)findViewById(R.id.imgContornoBanner02);
	    imgContornoBanner02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.promoapp")));
		        } catch (ActivityNotFoundException c) {
		        	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.promoapp")));
		        }
			}
	    });

    	timerAtual = new Timer();
        // Created on the UI thread in onCreate, so the runnables it posts run there; Timer tasks
        // run on a background thread and must not touch views directly.
        final Handler handler = new Handler();

        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
            	handler.post(new Runnable() {
                    public void run() {
                    	// Once the overlay is closed, ticks change nothing.
                    	if (imgBanner.getVisibility() != View.GONE) {
	                    	count++;

	                    	// With ticks every second, the third tick swaps the image and resets
	                    	// count. For example, ticks at 1 s, 2 s and 3 s bring count to 3,
	                    	// banner02 is shown and count goes back to 0; the banner image
	                    	// therefore changes every three seconds.
	                    	if (count == 3) {
	                    		if (banner)
	                    			imgBanner.setImageResource(R.drawable.banner02);
	                    		else
	                    			imgBanner.setImageResource(R.drawable.banner);
                    			banner = !banner;
                    			count = 0;
	                    	}
	                    	
	                    	if (contorno) {
	                    		imgContornoBanner01.setVisibility(View.GONE);
	                    		imgContornoBanner02.setVisibility(View.VISIBLE);
	                    	} else {
	                    		imgContornoBanner01.setVisibility(View.VISIBLE);
	                    		imgContornoBanner02.setVisibility(View.GONE);
	                    	}
	                    	contorno = !contorno;
                    	}
                    }
                });
            }
        };

        // The first run comes one second after onCreate, then one second apart.
        timerAtual.schedule(doAsynchronousTask, 1000, 1000);
    }
	
	@Override
	protected void onDestroy() {
		// Cancelling stops ticks that would otherwise reach views of a destroyed activity; it has
		// no further effect if the close button already cancelled the timer.
		timerAtual.cancel();
		super.onDestroy();
	}
	
}
