/*
 * Shows each BaseDialog popup on a plain Activity and checks that its button closes it, and for
 * ExtraMovePopup that the button also runs its callback once. tap clicks a view and then idles the
 * main looper, so dismissal work posted by the click has run before isShowing is checked.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gallatia.paperwallfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The BaseDialog popups the shop and home screens open: notices and the not-enough-coins offer. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void tap(BaseDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notEnoughCoinsButtonRunsTheCallbackAndCloses() {
        ExtraMovePopup popup = new ExtraMovePopup(activity);
        int[] calls = {0};
        // The callback is a field set before show; one tap must run it exactly once and dismiss
        // the popup.
        popup.callback = () -> calls[0]++;
        popup.show();
        tap(popup, R.id.buttonExtraMove);
        assertEquals(1, calls[0]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void noticesCloseByTheirButtons() {
        ConfirmDialog bought = new ConfirmDialog(activity);
        bought.show();
        // Each notice closes through its own button id: iv_next_level for ConfirmDialog,
        // key_i_know for ExitConfirmDialog.
        tap(bought, R.id.iv_next_level);
        assertFalse(bought.isShowing());

        ExitConfirmDialog failed = new ExitConfirmDialog(activity);
        failed.show();
        tap(failed, R.id.key_i_know);
        assertFalse(failed.isShowing());

        // PlainDialog has no listener of its own: BaseDialog's optional iv_close closes it.
        PlainDialog paid = new PlainDialog(activity);
        paid.show();
        assertTrue(paid.isShowing());
        tap(paid, R.id.iv_close);
        assertFalse(paid.isShowing());
    }
}
