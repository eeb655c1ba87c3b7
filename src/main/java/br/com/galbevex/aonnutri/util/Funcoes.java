package br.com.galbevex.aonnutri.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saves and reads the app's text values in its SharedPreferences, kept across restarts.
 */
public class Funcoes {

	private static final String PREFERENCIAS = "preferencias";

	/** Returns the value saved under chave, or "" when none was saved. */
	public static String getPreference(Context context, String chave) {
		return context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE).getString(chave, "");
	}

	public static void setPreference(Context context, String chave, String valor) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE).edit();
		editor.putString(chave, valor);
		editor.commit();
	}

}
