/*
 * Shared click listener whose behaviour depends on kind: kind 0 treats the target as a HelpDialog,
 * confirming and then dismissing it; any other kind treats it as a LevelFragment and opens
 * UrlWebActivity with a link read from stored preferences.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import ads.listeners.LevelFragment;

import com.gallatia.paperwallfree.UrlWebActivity;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener
{
    /**
     * Must be a HelpDialog when kind is 0 and a LevelFragment otherwise; any other type throws
     * ClassCastException on click.
     */
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HelpDialog helpDialog = (HelpDialog)this.target;
                if (helpDialog.listener != null) {
                    helpDialog.listener.onConfirm();
                }

                // The dialog is dismissed even when no listener is set.
                helpDialog.dismiss();
                break;
            default:
                LevelFragment levelFragment = (LevelFragment)this.target;
                int n = LevelFragment.INITIAL_VALUE;
                Objects.requireNonNull(levelFragment);

                Intent intent = new Intent(levelFragment.getGameActivity(), UrlWebActivity.class);
                int state = UrlWebActivity.INITIAL_VALUE;
                intent.putExtra("URL_LINK", SPUtils.getString(SPContext.FUn_Game_tab_link));
                levelFragment.startActivity(intent);
        }
    }
}
