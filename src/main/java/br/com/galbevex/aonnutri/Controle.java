/*
 * Shows a seven-day checklist with one weight field per day, restoring each checkbox and weight
 * from preferences when the screen is created. Each checkbox saves its state as soon as it
 * changes, under keys dia01 to dia07, using the values "SIM" and "NAO". Each weight field saves
 * its text under peso01 to peso07 when it loses focus. The class keeps no other state; preferences
 * are the only storage, shared with anything else that reads these keys. A banner ad is requested
 * at the end of setup.
 */
package br.com.galbevex.aonnutri;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import br.com.galbevex.aonnutri.util.Funcoes;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Controle extends Activity{
	
	/**
	 * One checkbox per day; ckbDiaN is paired with the preference key dia0N.
	 */
	private CheckBox ckbDia1;
	private CheckBox ckbDia2;
	private CheckBox ckbDia3;
	private CheckBox ckbDia4;
	private CheckBox ckbDia5;
	private CheckBox ckbDia6;
	private CheckBox ckbDia7;
	
	/**
	 * One weight field per day; txtPesoN is paired with the preference key peso0N.
	 */
	private EditText txtPeso1;
	private EditText txtPeso2;
	private EditText txtPeso3;
	private EditText txtPeso4;
	private EditText txtPeso5;
	private EditText txtPeso6;
	private EditText txtPeso7;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.controle);

		// All fourteen values are read up front, before any view is bound, and are applied to the
		// views below.
		String dia01 = Funcoes.getPreference(this, "dia01");
		String dia02 = Funcoes.getPreference(this, "dia02");
		String dia03 = Funcoes.getPreference(this, "dia03");
		String dia04 = Funcoes.getPreference(this, "dia04");
		String dia05 = Funcoes.getPreference(this, "dia05");
		String dia06 = Funcoes.getPreference(this, "dia06");
		String dia07 = Funcoes.getPreference(this, "dia07");
		
		String peso01 = Funcoes.getPreference(this, "peso01");
		String peso02 = Funcoes.getPreference(this, "peso02");
		String peso03 = Funcoes.getPreference(this, "peso03");
		String peso04 = Funcoes.getPreference(this, "peso04");
		String peso05 = Funcoes.getPreference(this, "peso05");
		String peso06 = Funcoes.getPreference(this, "peso06");
		String peso07 = Funcoes.getPreference(this, "peso07");
		
		ckbDia1 = (CheckBox)findViewById(R.id.ckbDia1);
		// Only the exact string "SIM" checks the box, so an empty, "NAO" or any other stored value
		// leaves it unchecked. setChecked is called before the listener is attached, so restoring
		// the saved state does not write it straight back.
		ckbDia1.setChecked(dia01.equals("SIM"));
		ckbDia1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton recebeCheck, boolean isChecked) {
				// This reads the checkbox itself rather than the isChecked argument; both give the
				// new state, so each toggle stores "SIM" or "NAO" at once.
				if (ckbDia1.isChecked()) {
					Funcoes.setPreference(Controle.this, "dia01", "SIM");
				} else {
					Funcoes.setPreference(Controle.this, "dia01", "NAO");
				}
			}
		});
		
		ckbDia2 = (CheckBox)findViewById(R.id.ckbDia2);
		ckbDia2.setChecked(dia02.equals("SIM"));
		ckbDia2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton recebeCheck, boolean isChecked) {
				if (ckbDia2.isChecked()) {
					Funcoes.setPreference(Controle.this, "dia02", "SIM");
				} else {
					Funcoes.setPreference(Controle.this, "dia02", "NAO");
				}
			}
		});
		
		ckbDia3 = (CheckBox)findViewById(R.id.ckbDia3);
		ckbDia3.setChecked(dia03.equals("SIM"));
		ckbDia3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton recebeCheck, boolean isChecked) {
				if (ckbDia3.isChecked()) {
					Funcoes.setPreference(Controle.this, "dia03", "SIM");
				} else {
					Funcoes.setPreference(Controle.this, "dia03", "NAO");
				}
			}
		});
		
		ckbDia4 = (CheckBox)findViewById(R.id.ckbDia4);
		ckbDia4.setChecked(dia04.equals("SIM"));
		ckbDia4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton recebeCheck, boolean isChecked) {
				if (ckbDia4.isChecked()) {
					Funcoes.setPreference(Controle.this, "dia04", "SIM");
				} else {
					Funcoes.setPreference(Controle.this, "dia04", "NAO");
				}
			}
		});
		
		ckbDia5 = (CheckBox)findViewById(R.id.ckbDia5);
		ckbDia5.setChecked(dia05.equals("SIM"));
		ckbDia5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton recebeCheck, boolean isChecked) {
				if (ckbDia5.isChecked()) {
					Funcoes.setPreference(Controle.this, "dia05", "SIM");
				} else {
					Funcoes.setPreference(Controle.this, "dia05", "NAO");
				}
			}
		});
		
		ckbDia6 = (CheckBox)findViewById(R.id.ckbDia6);
		ckbDia6.setChecked(dia06.equals("SIM"));
		ckbDia6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton recebeCheck, boolean isChecked) {
				if (ckbDia6.isChecked()) {
					Funcoes.setPreference(Controle.this, "dia06", "SIM");
				} else {
					Funcoes.setPreference(Controle.this, "dia06", "NAO");
				}
			}
		});
		
		ckbDia7 = (CheckBox)findViewById(R.id.ckbDia7);
		ckbDia7.setChecked(dia07.equals("SIM"));
		ckbDia7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton recebeCheck, boolean isChecked) {
				if (ckbDia7.isChecked()) {
					Funcoes.setPreference(Controle.this, "dia07", "SIM");
				} else {
					Funcoes.setPreference(Controle.this, "dia07", "NAO");
				}
			}
		});
		
		txtPeso1 = (EditText)findViewById(R.id.txtPeso1);
		// The saved text is restored as is, with no parsing, so whatever was typed last time comes
		// back unchanged.
		txtPeso1.setText(peso01);
		txtPeso1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean temFoco){
				// The weight is saved only when the field loses focus. This class has no other
				// path that writes peso01 to peso07, so gaining focus or typing alone stores
				// nothing.
				if (!temFoco)
					Funcoes.setPreference(Controle.this, "peso01", txtPeso1.getText().toString());
			}			
		});
		
		txtPeso2 = (EditText)findViewById(R.id.txtPeso2);
		txtPeso2.setText(peso02);
		txtPeso2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean temFoco) {
				if (!temFoco)
					Funcoes.setPreference(Controle.this, "peso02", txtPeso2.getText().toString());
			}		
		});

		txtPeso3 = (EditText)findViewById(R.id.txtPeso3);
		txtPeso3.setText(peso03);
		txtPeso3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean temFoco){
				if (!temFoco)
					Funcoes.setPreference(Controle.this, "peso03", txtPeso3.getText().toString());
			}		
		});
	
		txtPeso4 = (EditText)findViewById(R.id.txtPeso4);
		txtPeso4.setText(peso04);
		txtPeso4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean temFoco){
				if (!temFoco)
					Funcoes.setPreference(Controle.this, "peso04", txtPeso4.getText().toString());
			}			
		});	

		txtPeso5 = (EditText)findViewById(R.id.txtPeso5);
		txtPeso5.setText(peso05);
		txtPeso5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean temFoco){
				if (!temFoco)
					Funcoes.setPreference(Controle.this, "peso05", txtPeso5.getText().toString());
			}			
		});
		
		txtPeso6 = (EditText)findViewById(R.id.txtPeso6);
		txtPeso6.setText(peso06);
		txtPeso6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean temFoco){
				if (!temFoco)
					Funcoes.setPreference(Controle.this, "peso06", txtPeso6.getText().toString());
			}			
		});

		txtPeso7 = (EditText)findViewById(R.id.txtPeso7);
		txtPeso7.setText(peso07);
		txtPeso7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean temFoco){
				if (!temFoco)
					Funcoes.setPreference(Controle.this, "peso07", txtPeso7.getText().toString());
			}			
		});
		
		// Requests a default ad for the banner at the bottom of this screen; the request does not
		// depend on any of the values above.
		AdView adView  = (AdView)this.findViewById(R.id.adViewControle);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

}
