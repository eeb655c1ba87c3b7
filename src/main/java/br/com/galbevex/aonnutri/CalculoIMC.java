/*
 * Shows a body-mass-index calculator tab whose fields are filled from stored preferences when the
 * screen opens. A button click checks the entered height and weights and computes an index for
 * each weight that is present. It then writes all five fields back through Funcoes.setPreference
 * under the same keys onCreate reads, so the next launch shows the last values. A banner ad is
 * requested as the screen is built.
 */
package br.com.galbevex.aonnutri;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.galbevex.aonnutri.util.Funcoes;
import br.com.galbevex.aonnutri.util.Mensagem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CalculoIMC extends Activity{

	private TextView txtAltura;
	private TextView txtPesoInicial;
	private TextView txtPesoFinal;
	private TextView txtIMCInicial;
	private TextView txtIMCFinal;
	private Button btnCalcularIMC;
	
	private TextView lblAbaixo18;
	private TextView lblAbaixoPeso;
	private TextView lblEnte18e24;
	private TextView lblNormal;
	private TextView lblEnte25e29;
	private TextView lblSobrepeso;
	private TextView lblEntre30e34;
	private TextView lblGrauI;
	private TextView lblEntre35e39;
	private TextView lblGrauII;
	private TextView lblAcima40;
	private TextView lblGrauIII;
	
	/**
	 * DecimalFormat pattern used for both results: one decimal place and at least one integer
	 * digit, with the default locale's symbols.
	 */
	private String format = "0.0";
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculo_imc);
		
		// The same five keys are written at the end of btnCalcularIMCClick, so these reads restore
		// whatever was last saved there.
		String altura = Funcoes.getPreference(this, "altura");
		String peso_inicial = Funcoes.getPreference(this, "peso_inicial");
		String imc_inicial = Funcoes.getPreference(this, "imc_inicial");
		String peso_final = Funcoes.getPreference(this, "peso_final");
		String imc_final = Funcoes.getPreference(this, "imc_final");
		
		txtAltura = (TextView)findViewById(R.id.txtAltura);
		txtAltura.setText(altura);

		txtPesoInicial = (TextView)findViewById(R.id.txtPesoInicial);
		txtPesoInicial.setText(peso_inicial);
		txtPesoFinal = (TextView)findViewById(R.id.txtPesoFinal);
		txtPesoFinal.setText(peso_final);
		
		txtIMCInicial = (TextView)findViewById(R.id.txtIMCInicial);
		txtIMCInicial.setText(imc_inicial);
		txtIMCFinal = (TextView)findViewById(R.id.txtIMCFinal);
		txtIMCFinal.setText(imc_final);

		btnCalcularIMC = (Button)findViewById(R.id.btnCalcIMC);
		btnCalcularIMC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnCalcularIMCClick();
			}
		});		
	
		lblAbaixo18 = (TextView)findViewById(R.id.lblAbaixo18);
		lblAbaixoPeso = (TextView)findViewById(R.id.lblAbaixoPeso);
		lblEnte18e24 = (TextView)findViewById(R.id.lblEnte18e24);
		lblNormal = (TextView)findViewById(R.id.lblNormal);
		lblEnte25e29 = (TextView)findViewById(R.id.lblEnte25e29);
		lblSobrepeso = (TextView)findViewById(R.id.lblSobrepeso);
		lblEntre30e34 = (TextView)findViewById(R.id.lblEntre30e34);
		lblGrauI = (TextView)findViewById(R.id.lblGrauI);
		lblEntre35e39 = (TextView)findViewById(R.id.lblEntre35e39);
		lblGrauII = (TextView)findViewById(R.id.lblGrauII);
		lblAcima40 = (TextView)findViewById(R.id.lblAcima40);
		lblGrauIII = (TextView)findViewById(R.id.lblGrauIII);
		
		AdView adView  = (AdView)this.findViewById(R.id.adViewIMC);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}
	
	/**
	 * A missing height stops the calculation, as does having neither weight; in both cases the two
	 * result fields are cleared and focus moves to the field to fill in. With a height and at
	 * least one weight, each weight that is filled in gets its own index and the other result
	 * keeps its old text.
	 */
	private void btnCalcularIMCClick() {
		
		if (txtAltura.getText().toString().equals("")) {
			Mensagem.showMessage(CalculoIMC.this, "Informe a altura");
			
			txtIMCInicial.setText("");
			txtIMCFinal.setText("");
			
			txtAltura.requestFocus();
		} else if (txtPesoInicial.getText().toString().equals("") && txtPesoFinal.getText().toString().equals("")) {
			Mensagem.showMessage(CalculoIMC.this, "Informe o peso");
			
			txtIMCInicial.setText("");
			txtIMCFinal.setText("");
			
			txtPesoInicial.requestFocus();
		} else {
			// Each weight is handled in its own try block, so a weight that fails to parse leaves
			// only its own result untouched and does not prevent the other from being computed.
			if (!txtPesoInicial.getText().toString().equals("")) {
				// A comma decimal separator, usual under a Portuguese locale, is read as a point.
				// A value Double.parseDouble still rejects is caught here and leaves that IMC
				// field with its previous text.
				try {
					double peso = Double.parseDouble(txtPesoInicial.getText().toString().replace(',', '.')); 
					double altura = Double.parseDouble(txtAltura.getText().toString().replace(',', '.'));
					
					// For example, peso 70 and altura 1.75 give 70 / 3.0625 = 22.857…, shown as
					// 22.9. A height typed in centimetres, such as 175, gives 0.0023 and is shown
					// as 0.0. A height of 0 throws no exception; it yields Infinity, which is
					// formatted as the infinity symbol.
					double imc = peso / (altura*altura);
					
					NumberFormat f = new DecimalFormat(format);
			        
			        txtIMCInicial.setText(f.format(imc));
				} catch (Exception e) {}
			}
			
			if (!txtPesoFinal.getText().toString().equals("")) {
				try {
					double peso = Double.parseDouble(txtPesoFinal.getText().toString().replace(',', '.')); 
					double altura = Double.parseDouble(txtAltura.getText().toString().replace(',', '.'));
					
					double imc = peso / (altura*altura);
					
					NumberFormat f = new DecimalFormat(format);
			        
			        txtIMCFinal.setText(f.format(imc));
				} catch (Exception e) {}
			}
		}
		
		// This runs after every click, including the validation failures above, so the cleared
		// result fields are stored as well.
		Funcoes.setPreference(this, "altura", txtAltura.getText().toString());
		Funcoes.setPreference(this, "peso_inicial", txtPesoInicial.getText().toString());
		Funcoes.setPreference(this, "imc_inicial", txtIMCInicial.getText().toString());
		Funcoes.setPreference(this, "peso_final", txtPesoFinal.getText().toString());
		Funcoes.setPreference(this, "imc_final", txtIMCFinal.getText().toString());
	}

}
