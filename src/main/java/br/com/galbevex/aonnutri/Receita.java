/*
 * Shows a fixed soup-diet recipe in Portuguese and loads a banner ad. When the activity is
 * created, it inflates the receita layout and looks up four text views by id. It fills each view
 * with hard-coded text, then requests an ad for the layout's AdView. Nothing changes after
 * onCreate returns.
 */
package br.com.galbevex.aonnutri;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Receita extends Activity {

	/**
	 * These fields are assigned in onCreate and not read anywhere else in this class.
	 */
	private TextView txvDescricao;
	private TextView txvDescSub01;
	private TextView txvAcompanhamento;
	private TextView txvDescSub02;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any findViewById call: until the layout is inflated the lookups
		// return null, and the setText calls below would throw NullPointerException.
		setContentView(R.layout.receita);
		
		txvDescricao = (TextView) findViewById(R.id.txvDescricao);
		// This is the ingredient list, one item per line, each starting with a dash, with a
		// trailing newline after the last item.
		txvDescricao.setText("- 1 berinjela;\n- 1 maço de cebolinha;\n- 1 nabo;\n- 1 pimentão verde;\n- 1 lata de purê de tomate ou tomates picados;\n- 1 maço de aipo ou salsão;\n- 1 pacote de sopa de cebola;\n- 1 repolho;\n- 1 cebola picada;\n- 3 cenouras;\n- 2 xícaras de vagem.\n");
		
		txvDescSub01 = (TextView) findViewById(R.id.txvDescSub1);
		txvDescSub01.setText("Faça a sopa de maneira tradicional, cozinhando todos os legumes picados e tempere a gosto sem colocar gordura. Esta sopa pode ser tomada a qualquer momento do dia ou da noite quando tiver fome. Esta sopa queima calorias, quanto mais se come mais se perde, porém se tomada isoladamente por longo período, pode causar desnutrição.");
		
		txvAcompanhamento = (TextView) findViewById(R.id.txvAcompanhamento);
		// This text is built from concatenated literals: a title, then days 1 to 6, each a heading
		// line followed by its paragraph, separated by blank lines. It ends with only the day 7
		// heading, because that day's body starts txvDescSub02.
		txvAcompanhamento.setText("Acompanhamento para a sopa:" +"\n\n"+
								   "1.º Dia – Todas as Frutas"+"\n"+
								   "Seu 1.º dia consistira de todas as frutas que desejas, menos a banana. Melancia e melão têm menos calorias que a maioria das frutas. Coma somente as frutas e a sopa. Beba bastante líquidos como chás, limonada, água, suco de uva tudo com adoçante."+"\n\n"+
								   "2.º Dia - Todos os legumes"+"\n"+
								   "Coma até que esteja farto de legumes crus ou cozidos, mas lembre-se que os legumes crus e frescos mantêm os nutrientes e verdes. Como também bastante verduras. A sopa continua no momento em que você sentir fome. A noite está liberado comer uma batata grande cozida com manteiga. NÃO COMA FRUTAS NO 2.º DIA."+"\n\n"+
								   "3.º Dia - Frutas e Legumes"+"\n"+
								   "Tome quanta sopa e coma quantos legumes e frutas desejar. Se você está seguindo a dieta e comeu somente o que foi indicado você poderá ter perdido de 2,3 a 3 kg até agora."+"\n\n"+
								   "4.º Dia – Bananas e Leite desnatado"+"\n"+
								   "Coma até 8 bananas e baba quantos copos de leite desnatado quiser junto e não esquecer da sopa. Banana tem calorias e carboidratos, bem como o leite. Neste 4.º dia particular de sua dieta, seu corpo vai precisar de muito potássio, carboidratos, proteína e cálcio para diminuir o desejo intenso de consumir açúcar."+"\n\n"+
								   "5.º Dia – Bifes e Tomates"+"\n"+
								   "Neste dia é permitido comer de 280 a 400 gramas de bife e o conteúdo de uma lata de tomates frescos e firmes. Tente beber 8 copos d’água para lavar e eliminar o ácido úrico que está no seu corpo. Tome a sopa pelo menos uma vez no decorrer do dia."+"\n\n"+
								   "6.º Dia – Bifes e Legumes"+"\n"+
								   "Como até 3 bifes grandes, mas não coma batata. Assegure-se de tomar a sopa pelo menos uma vez ao dia."+"\n\n"+
								   "7.º Dia – Arroz, Sucos e Frutas");
		
		txvDescSub02 = (TextView) findViewById(R.id.txvDescSub2);
		// This text carries on straight from the day 7 heading above, then adds a summary and
		// closing notes. Single or double newlines between the pieces set the paragraph spacing.
		txvDescSub02.setText("Dê preferência ao arroz integral, sucos evidentemente sem açúcar e legumes a vontade exceto batata. Outra vez, assegure-se de tomar a sopa pelo menos uma vez ao dia."+"\n\n"+
				             "Resumindo"+"\n"+
		                     "Ao final do 7.º dia, se você não tiver burlado a dieta, terá perdido de 4,5 a 7,5 Kg. Se tiver perdido mais de 8 kg, fique fora da dieta 2 a 3 dias antes de recomeçar."+"\n"+
		                     "Seguindo corretamente esta dieta, você limpará seu organismo de impurezas e sentirá um bem estar jamais experimentado antes. Pode acreditar."+"\n\n"+
		                     "Esta é uma dieta rápida de queima de gordura e o segredo é que você queimará muito mais calorias do que está ingerindo."+"\n"+
		                     "Não é permitido beber nenhuma bebida alcoólica em nenhum momento do regime por causa da remoção do desenvolvimento de gordura em seu sistema. Se quiser beber saia do regime 48 horas antes de ingerir álcool. É permitido comer frango ou peixe grelhado ou cozido ao invés de carne em 1 dia da dieta, mas lembre-se que você vai precisar da proteína da carne.");
		
		// The ad view comes from the same inflated layout, so this lookup also depends on
		// setContentView having run first.
		AdView adViewReceita = (AdView) findViewById(R.id.adViewReceita);
	    // The request is built with no extra options; loadAd then starts fetching an ad for the
	    // banner without blocking onCreate.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adViewReceita.loadAd(adRequest);
	}
	
}
