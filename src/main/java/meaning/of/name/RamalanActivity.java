/*
 * Computes a number from the letters of a typed name and shows the matching title and text from a
 * string array resource, with banner and interstitial ads around it. onCreate binds the views,
 * starts the ad loads and wires three buttons: one checks for a non-blank name and then calls
 * hitung, one clears every field, and one opens the store page. The back key shows the
 * interstitial and a confirmation dialog that finishes the activity on Yes.
 */
package meaning.of.name;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RamalanActivity extends Activity {
	Button btnProses, btnHapus, btnRate;
	EditText txtNama, txtKet;
	TextView tvNilai, tvJudul, tvHasil;
	/**
	 * Created and first loaded in onCreate and shown from onKeyDown, so a back press relies on
	 * onCreate having run.
	 */
	private InterstitialAd interstitial;

	protected void onCreate1(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	/**
	 * Adds a value from 1 to 9 for each letter of the name, builds a trace of those values, folds
	 * the total into the array's range, and then splits the chosen entry at its first "|" into
	 * title and body. It is called only after btnProses has rejected a blank name.
	 */
	private void hitung() {
		String s = "";
		int nilai = 0;
		int tampung = 0;

		// Upper-casing lets the letter groups below match input in either case.
		String nama = txtNama.getText().toString().trim().toUpperCase();
		for (int i = 0; i < nama.length(); i++) {
			String a = nama.substring(i, i + 1);
			if ("AJS".indexOf(a) > -1) {
				tampung = 1;
			} else if ("BKT".indexOf(a) > -1) {
				tampung = 2;
			} else if ("CLU".indexOf(a) > -1) {
				tampung = 3;
			} else if ("DMV".indexOf(a) > -1) {
				tampung = 4;
			} else if ("ENW".indexOf(a) > -1) {
				tampung = 5;
			} else if ("FOX".indexOf(a) > -1) {
				tampung = 6;
			} else if ("GPY".indexOf(a) > -1) {
				tampung = 7;
			} else if ("HQZ".indexOf(a) > -1) {
				tampung = 8;
			} else if ("IR".indexOf(a) > -1) {
				tampung = 9;
			} else {
				// Digits and every other character add 0 and appear in the trace as a space.
				if ("1234567890".indexOf(a) > -1) {
					tampung = 0;
				} else {
					tampung = 0;
				}
			}
			nilai += tampung;
			if (tampung == 0) {
				s = s + " ";
			} else {
				s += Integer.toString(tampung);
			}
		}

		// For "ANA", A=1, N=5 and A=1 give the trace "151 = 7" and index 7.
		s += " = " + nilai;
		// Totals of 82 or more drop whole multiples of 80, so 85 becomes 5 and 160 becomes 0,
		// while 80 and 81 stay as they are. The string array must therefore hold at least 82
		// entries.
		if ((nilai > 81) && ((nilai / 80) > 0)) {
			nilai -= (nilai / 80) * 80;
		}
		txtKet.setText(s);
		tvNilai.setText("Your Name Is Golden Number => " + nilai);
		String[] data = getResources().getStringArray(R.array.hasil_hitung);
		String arti = data[nilai];
		// Each entry needs a "|". Without one, indexOf returns -1 and substring throws.
		tvJudul.setText(arti.substring(0, arti.indexOf("|")));
		tvHasil.setText(arti.substring(arti.indexOf("|") + 1, arti.length()));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Look up the AdView as a resource and load a request.
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			  
			}

			// Reloading after each close keeps an ad ready for the next back press.
			@Override
			public void onAdClosed() {
				// Load the next interstitial once this one is closed.
				interstitial.loadAd(new AdRequest.Builder().build());
		 

			}

		});
		// The first load starts here so an ad can be ready before the first back press.
		interstitial.loadAd(new AdRequest.Builder().build());
		btnProses = findViewById(R.id.btnProses);
		btnHapus = findViewById(R.id.btnBersih);
		txtNama = findViewById(R.id.txtNama);
		txtKet = findViewById(R.id.txtKet);
		tvNilai = findViewById(R.id.TextViewNilai);
		tvJudul = findViewById(R.id.TextViewJudul);
		tvHasil = findViewById(R.id.TextViewHasil);
		btnHapus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txtNama.setText("");
				txtKet.setText("");
				tvNilai.setText("");
				tvJudul.setText("");
				tvHasil.setText("");
			}
		});
		
		btnRate = findViewById(R.id.button_rate);
		btnRate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 final String appPackageName = "meaning.of.name";
			     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

			}
		});

		btnProses.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Blank or whitespace-only input gets a toast instead of a result.
				if (txtNama.getText().toString().trim().length() == 0) {
					Toast.makeText(
							v.getContext(),
							"Please fill in the names which will be analyzed first",
							Toast.LENGTH_SHORT).show();
				} else {
					hitung();
				}
			}
		});

	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch (keycode) {
		case KeyEvent.KEYCODE_BACK:

			// The interstitial is shown before the dialog is built, so the dialog opens beneath
			// it.
			interstitial.show();
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setCancelable(false);
			adb.setIcon(R.drawable.andro);
			adb.setTitle(R.string.app_name);
			adb.setMessage("Close Aplication?");
			adb.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							exit();
						}
					});
			adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();

				}
			});
			AlertDialog dialog = adb.create();
			dialog.show();

			// Returning true consumes the back press, so the activity stays open until the user
			// picks Yes.
			return true;
		}

		return super.onKeyDown(keycode, e);
	}

	private void exit() {
		finish();

	}
}
