/*
 * Checks the IMC tab through the real app: each test opens it with Inicio.aba(1), fills height and
 * weights, clicks calculate, then reads the results and the latest toast. Opening again with
 * aba(1) in the same test shows what the earlier launch kept, so those assertions check
 * persistence as well as the arithmetic.
 */
package br.com.galbevex.aonnutri;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculoIMCTest {

	private Activity imc;

	/**
	 * The cast to TextView fits the text fields and the button alike, since Button is a TextView.
	 */
	private TextView campo(int id) {
		return (TextView) imc.findViewById(id);
	}

	/**
	 * An empty string leaves that field blank, which is how the tests leave a value out.
	 */
	private void calcular(String altura, String pesoInicial, String pesoFinal) {
		campo(R.id.txtAltura).setText(altura);
		campo(R.id.txtPesoInicial).setText(pesoInicial);
		campo(R.id.txtPesoFinal).setText(pesoFinal);
		campo(R.id.btnCalcIMC).performClick();
	}

	@Test
	public void computesEachGivenWeightAndKeepsTheFieldsForNextTime() throws Exception {
		imc = Inicio.aba(1);
		calcular("1.75", "70", "");
		// 70 / (1.75 × 1.75) = 70 / 3.0625 ≈ 22.857, shown with one decimal as 22.9; a blank final
		// weight leaves its IMC empty.
		assertEquals("22.9", campo(R.id.txtIMCInicial).getText().toString());
		assertEquals("", campo(R.id.txtIMCFinal).getText().toString());
		calcular("1.75", "70", "80");
		assertEquals("26.1", campo(R.id.txtIMCFinal).getText().toString());

		imc = Inicio.aba(1);
		assertEquals("1.75", campo(R.id.txtAltura).getText().toString());
		assertEquals("70", campo(R.id.txtPesoInicial).getText().toString());
		assertEquals("22.9", campo(R.id.txtIMCInicial).getText().toString());
		assertEquals("80", campo(R.id.txtPesoFinal).getText().toString());
		assertEquals("26.1", campo(R.id.txtIMCFinal).getText().toString());

		// Commas are read as decimal points: 80,0 at 1,75 gives 80 / 3.0625 ≈ 26.12, shown as
		// 26.1.
		calcular("1,75", "80,0", "");
		assertEquals("26.1", campo(R.id.txtIMCInicial).getText().toString());
	}

	@Test
	public void missingHeightOrWeightsAsksForThemAndClearsTheImc() throws Exception {
		imc = Inicio.aba(1);
		calcular("1.75", "70", "80");
		calcular("", "70", "80");
		assertEquals("Informe a altura", ShadowToast.getTextOfLatestToast());
		assertEquals("", campo(R.id.txtIMCInicial).getText().toString());
		assertEquals("", campo(R.id.txtIMCFinal).getText().toString());

		calcular("1.75", "70", "80");
		calcular("1.75", "", "");
		assertEquals("Informe o peso", ShadowToast.getTextOfLatestToast());
		assertEquals("", campo(R.id.txtIMCInicial).getText().toString());
		assertEquals("", campo(R.id.txtIMCFinal).getText().toString());

		// The cleared results are what a new launch shows, not the last values that were computed.
		imc = Inicio.aba(1);
		assertEquals("", campo(R.id.txtIMCInicial).getText().toString());
	}

}
