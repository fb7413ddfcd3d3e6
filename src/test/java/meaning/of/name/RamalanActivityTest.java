/*
 * Robolectric tests that start the app's launcher activity and drive it only through its views: a
 * name is typed and the process button clicked, then the result text views, toasts, started
 * intents and the exit dialog are checked.
 */
package meaning.of.name;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RamalanActivityTest {
	private static final String GOLDEN = "Your Name Is Golden Number => ";
	private Activity a;

	@Before
	public void start() throws Exception {
		// The activity class is resolved from the package's MAIN/LAUNCHER entry, so the tests
		// follow whatever the manifest declares; setup() runs the lifecycle up to resumed.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("meaning.of.name");
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0).activityInfo.name;
		a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
	}

	/**
	 * Joins the texts of several views, so clearEmptiesFields can check five fields with one
	 * comparison against "".
	 */
	private String text(int... ids) {
		String s = "";
		for (int id : ids) {
			s += ((TextView) a.findViewById(id)).getText();
		}
		return s;
	}

	private void process(String name) {
		((TextView) a.findViewById(R.id.txtNama)).setText(name);
		a.findViewById(R.id.btnProses).performClick();
	}

	@Test
	public void startsFromLauncher() {
		assertTrue(a instanceof RamalanActivity);
		assertNotNull(a.findViewById(R.id.txtNama));
	}

	@Test
	public void analysesName() {
		process("Adi");
		assertEquals("149 = 14", text(R.id.txtKet));
		assertEquals(GOLDEN + "14", text(R.id.TextViewNilai));
		assertEquals(a.getResources().getStringArray(R.array.hasil_hitung)[14],
				text(R.id.TextViewJudul) + "|" + text(R.id.TextViewHasil));
	}

	@Test
	public void digitRules() {
		process("IIIIIIIII");
		assertEquals(GOLDEN + "81", text(R.id.TextViewNilai));
		// Letters wrap around after nine (j is 1 again), while the space and the digit 1 each show
		// as a blank; the sum of 126 appears as golden number 46.
		process("abc 1defghijklmnopqrstuvwxyz");
		assertEquals("123  45678912345678912345678 = 126", text(R.id.txtKet));
		assertEquals(GOLDEN + "46", text(R.id.TextViewNilai));
		// The 82 entries cover indices 0 to 81, where nine I's give 81; each entry needs a '|'
		// because analysesName expects the title and body on either side of it.
		String[] data = a.getResources().getStringArray(R.array.hasil_hitung);
		assertEquals(82, data.length);
		for (String item : data) {
			assertTrue(item.contains("|"));
		}
	}

	@Test
	public void emptyNameShowsToast() {
		process("Adi");
		// A blank name must leave the earlier result in place.
		process(" ");
		assertEquals("Please fill in the names which will be analyzed first", ShadowToast.getTextOfLatestToast());
		assertEquals("149 = 14", text(R.id.txtKet));
	}

	@Test
	public void clearEmptiesFields() {
		process("Adi");
		a.findViewById(R.id.btnBersih).performClick();
		assertEquals("", text(R.id.txtNama, R.id.txtKet, R.id.TextViewNilai, R.id.TextViewJudul, R.id.TextViewHasil));
	}

	@Test
	public void rateOpensStorePage() {
		a.findViewById(R.id.button_rate).performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=meaning.of.name", intent.getDataString());
	}

	@Test
	public void backAsksBeforeClosing() {
		// The negative button is pressed first and must leave the activity open; the positive
		// button is pressed next and must finish it.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			assertFalse(a.isFinishing());
			assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertFalse(shadowOf(dialog).isCancelable());
			assertEquals(a.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
			assertEquals("Close Aplication?", shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
			// Runs the pending main-thread work so the dialog is dismissed before isShowing is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		assertTrue(a.isFinishing());
	}
}
