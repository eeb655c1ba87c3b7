/*
 * Checks Main with the real tab code: three tabs, the banner overlay that a timer animates and the
 * close button hides, the store page the banner opens, and the ad screen started on the first
 * switch off the recipe tab. Main's timer posts its work to the main thread, so tests wait in real
 * time and then idle the main looper to run it.
 */
package br.com.galbevex.aonnutri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * The store page the banner opens: the market URI is tried first, the web address only when no
	 * app handles the market one.
	 */
	private static final String MARKET = "market://details?id=com.example.promoapp";
	private static final String WEB = "https://play.google.com/store/apps/details?id=com.example.promoapp";

	@Test
	public void launcherOpensMainWithThreeTabs() throws Exception {
		Main main = Inicio.abrir();
		TabHost tabHost = main.getTabHost();
		assertEquals(3, tabHost.getTabWidget().getTabCount());
		// The recipe tab is current at launch, with the overlay shown over it.
		assertEquals("tabReceita", tabHost.getCurrentTabTag());
		assertTrue(main.getCurrentActivity() instanceof Receita);
		assertEquals(View.VISIBLE, main.findViewById(R.id.imgBanner).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.imgFundo).getVisibility());
	}

	@Test
	public void timerSwapsOutlinesEveryTickAndBannerEveryThirdTick() throws Exception {
		Main main = Inicio.abrir();
		View contorno01 = main.findViewById(R.id.imgContornoBanner01);
		View contorno02 = main.findViewById(R.id.imgContornoBanner02);
		ImageView banner = (ImageView) main.findViewById(R.id.imgBanner);

		// First tick: outline 02 appears and 01 hides, while the banner keeps its first image;
		// polling avoids guessing how many ticks a fixed wait covers.
		Inicio.esperar(() -> contorno02.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, contorno01.getVisibility());
		assertEquals(R.drawable.banner, shadowOf(banner.getDrawable()).getCreatedFromResId());

		// The second tick swaps the outlines back; the banner image still has not changed.
		Inicio.esperar(() -> contorno01.getVisibility() == View.VISIBLE);
		assertEquals(R.drawable.banner, shadowOf(banner.getDrawable()).getCreatedFromResId());

		// The third tick is the first to change the banner image, to banner02, and it swaps the
		// outlines once more.
		Inicio.esperar(() -> shadowOf(banner.getDrawable()).getCreatedFromResId() == R.drawable.banner02);
		assertEquals(View.VISIBLE, contorno02.getVisibility());
		assertEquals(View.GONE, contorno01.getVisibility());
	}

	@Test
	public void closeHidesTheOverlayAndLaterTicksChangeNothing() throws Exception {
		Main main = Inicio.abrir();
		main.findViewById(R.id.imgFechar).performClick();
		int[] overlay = {R.id.imgFundo, R.id.imgBanner, R.id.imgFechar, R.id.imgContornoBanner01, R.id.imgContornoBanner02};

		// Waits long enough for ticks to come due and runs them; the overlay must stay hidden, so
		// ticks after close never show it again.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		for (int id : overlay)
			assertEquals(View.GONE, main.findViewById(id).getVisibility());
	}

	@Test
	public void bannerAndOutlinesOpenTheStorePage() throws Exception {
		Main main = Inicio.abrir();
		for (int id : new int[] {R.id.imgBanner, R.id.imgContornoBanner01, R.id.imgContornoBanner02}) {
			main.findViewById(id).performClick();
			// getNextStartedActivity consumes the intent, so each loop pass sees only that click's
			// own start.
			Intent it = shadowOf((Activity) main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, it.getAction());
			assertEquals(MARKET, it.getDataString());
		}
	}

	@Test
	public void storePageFallsBackToTheWebWhenNoAppHandlesMarket() throws Exception {
		Main main = Inicio.abrir();
		// With activity checks on, starting an intent that no activity resolves fails; only the
		// web address gets a handler below, so the market start fails and the click must fall back
		// to the web intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo navegador = new ResolveInfo();
		navegador.activityInfo = new ActivityInfo();
		navegador.activityInfo.packageName = "navegador";
		navegador.activityInfo.name = "Navegador";
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), navegador);

		main.findViewById(R.id.imgBanner).performClick();
		assertEquals(WEB, shadowOf((Activity) main).getNextStartedActivity().getDataString());
	}

	@Test
	public void firstSwitchToImcOrControleStartsTheAdScreenOnce() throws Exception {
		Main main = Inicio.abrir();
		main.getTabHost().setCurrentTab(2);
		// The ad screen is started for a result, with request code 1.
		IntentForResult it = shadowOf((Activity) main).getNextStartedActivityForResult();
		assertEquals(new ComponentName(main, BannerAdMobActivity.class), it.intent.getComponent());
		assertEquals(1, it.requestCode);

		main.getTabHost().setCurrentTab(1);
		main.getTabHost().setCurrentTab(0);
		main.getTabHost().setCurrentTab(2);
		// Neither later switches nor a return to tab 2 start it again for this Main.
		assertNull(shadowOf((Activity) main).getNextStartedActivityForResult());
	}

	@Test
	public void adScreenShowsItsBanner() throws Exception {
		Main main = Inicio.abrir();
		main.getTabHost().setCurrentTab(1);
		// Builds whichever activity Main actually started, then checks the text its AdView shows
		// once loadAd has run.
		Intent it = shadowOf((Activity) main).getNextStartedActivity();
		Class<? extends Activity> tela = Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class);
		Activity anuncio = Robolectric.buildActivity(tela, it).setup().get();
		assertEquals("Anúncio", ((TextView) anuncio.findViewById(R.id.adViewBanner)).getText().toString());
	}

}
