/*
 * A ReelDialog that the home screen's coins button opens.
 */
package app.home;

import app.popup.ReelDialog;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public class GameDialog extends ReelDialog {

    public GameDialog(GameActivity context) {
        super(context);
    }

}
