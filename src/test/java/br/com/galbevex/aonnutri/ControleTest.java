/*
 * Checks the Controle tab's seven day checkboxes and weight fields against the saved preferences:
 * a checkbox is saved as soon as it changes, a weight only once its field loses focus, and a new
 * launch reads both back.
 */
package br.com.galbevex.aonnutri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.galbevex.aonnutri.util.Funcoes;

@RunWith(RobolectricTestRunner.class)
public class ControleTest {

	private static final int[] DIAS = {R.id.ckbDia1, R.id.ckbDia2, R.id.ckbDia3, R.id.ckbDia4, R.id.ckbDia5, R.id.ckbDia6, R.id.ckbDia7};
	private static final int[] PESOS = {R.id.txtPeso1, R.id.txtPeso2, R.id.txtPeso3, R.id.txtPeso4, R.id.txtPeso5, R.id.txtPeso6, R.id.txtPeso7};

	@Test
	public void daysAndWeightsAreSavedAndComeBack() throws Exception {
		Activity controle = Inicio.aba(2);
		for (int d = 0; d < 7; d++) {
			CheckBox dia = (CheckBox) controle.findViewById(DIAS[d]);
			EditText peso = (EditText) controle.findViewById(PESOS[d]);
			assertFalse(dia.isChecked());
			assertEquals("", peso.getText().toString());

			dia.setChecked(true);
			// Keys number the days from one: d = 0 writes "dia01", d = 6 writes "dia07".
			assertEquals("SIM", Funcoes.getPreference(controle, "dia0" + (d + 1)));
			peso.requestFocus();
			peso.setText("8" + d);
			// While the field still has focus the typed text is not saved yet; clearFocus below
			// triggers the save.
			assertEquals("", Funcoes.getPreference(controle, "peso0" + (d + 1)));
			peso.clearFocus();
			assertEquals("8" + d, Funcoes.getPreference(controle, "peso0" + (d + 1)));
		}
		((CheckBox) controle.findViewById(R.id.ckbDia3)).setChecked(false);
		assertEquals("NAO", Funcoes.getPreference(controle, "dia03"));

		controle = Inicio.aba(2);
		for (int d = 0; d < 7; d++) {
			// Only ckbDia3, at index 2, was unchecked, so it alone comes back clear; the weights
			// come back as "80" to "86".
			assertEquals(d != 2, ((CheckBox) controle.findViewById(DIAS[d])).isChecked());
			assertEquals("8" + d, ((EditText) controle.findViewById(PESOS[d])).getText().toString());
		}
	}

}
