package br.com.galbevex.aonnutri.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user. A Toast, since the screens run inside a tab, where a dialog
 * has no window of its own.
 */
public class Mensagem {

	public static void showMessage(Context context, String mensagem) {
		Toast.makeText(context, mensagem, Toast.LENGTH_SHORT).show();
	}

}
