package br.com.galbevex.aonnutri;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER entry, resolved by the package manager. */
public class Inicio {

	public static Main abrir() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		Class<? extends Activity> inicial = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return (Main) Robolectric.buildActivity(inicial, launcher).setup().get();
	}

	/** Opens the app and switches to the tab at index, returning the activity that the tab shows. */
	public static Activity aba(int index) throws Exception {
		Main main = abrir();
		main.getTabHost().setCurrentTab(index);
		return main.getCurrentActivity();
	}

	/** Runs what Main's timer posted to the main thread until the condition holds, for up to 5 s. */
	public static void esperar(BooleanSupplier condicao) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condicao.getAsBoolean())
				return;
			Thread.sleep(50);
		}
		fail("condition not reached");
	}

}
