/*
 * Checks the recipe tab, current at launch: its texts, their order inside one scrolling container,
 * and the ad view, whose loadAd leaves the text "Anúncio".
 */
package br.com.galbevex.aonnutri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceitaTest {

	@Test
	public void recipeTabShowsTheTextsInOrderInAScrollAndAnAd() throws Exception {
		Activity receita = Inicio.abrir().getCurrentActivity();
		TextView descricao = (TextView) receita.findViewById(R.id.txvDescricao);
		TextView acompanhamento = (TextView) receita.findViewById(R.id.txvAcompanhamento);
		ViewGroup textos = (ViewGroup) descricao.getParent();

		assertTrue(descricao.getText().toString().startsWith("- 1 berinjela;"));
		assertTrue(((TextView) receita.findViewById(R.id.txvDescSub1)).getText().toString().startsWith("Faça a sopa"));
		assertTrue(acompanhamento.getText().toString().endsWith("7.º Dia – Arroz, Sucos e Frutas"));
		// The seventh-day note must come right after the accompaniment text in the same parent,
		// not just exist somewhere in the layout.
		TextView dia7 = (TextView) textos.getChildAt(textos.indexOfChild(acompanhamento) + 1);
		assertEquals(R.id.txvDescSub2, dia7.getId());
		assertTrue(dia7.getText().toString().startsWith("Dê preferência ao arroz integral"));
		// The texts' container sits inside a ScrollView, so long recipe text can scroll.
		assertTrue(textos.getParent() instanceof ScrollView);
		assertEquals("Anúncio", ((TextView) receita.findViewById(R.id.adViewReceita)).getText().toString());
	}

}
