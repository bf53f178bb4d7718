/*
 * Settings popup with music and sound toggles, a privacy link, a version label, a dismiss button
 * and a button that finishes the host activity. Every button goes through onClick, which switches
 * on the view id. The two toggles change state in the app's sound manager and then call
 * refreshToggleIcons, which redraws both switch backgrounds from the manager's current flags.
 */
package app.popup;

import com.gallatia.paperwallfree.R;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import ui.popup.OverlayPopup;
import sound.AppSoundManager;

public class SettingsDialog extends OverlayPopup implements View.OnClickListener
{
    public SettingsDialog(GameActivity gameActivity)
    {
        super(gameActivity);
        this.inflateContent(2131558712);
        this.layoutId = 2131558686;
        this.enterAnimation = R.anim.enter_from_center;
        this.exitAnimation = R.anim.exit_to_center;

        // The stored hint flag is read but not used.
        gameActivity.getSharedPreferences("prefs_setting", 0).getBoolean("hint", true);

        ImageButton bgmSwitch = (ImageButton)this.findView(2131362396);
        bgmSwitch.setOnClickListener(this);
        UIEffect.createButtonEffect(bgmSwitch);

        ImageButton sfxSwitch = (ImageButton)this.findView(2131362411);
        sfxSwitch.setOnClickListener(this);
        UIEffect.createButtonEffect(sfxSwitch);

        ImageButton closeButton = (ImageButton)this.findView(2131362341);
        closeButton.setOnClickListener(this);
        UIEffect.createButtonEffect(closeButton);

        ImageButton dismissButton = (ImageButton)this.findView(2131362326);
        dismissButton.setOnClickListener(this);
        UIEffect.createButtonEffect(dismissButton);

        TextView privacyButton = (TextView)this.findView(2131363491);
        TextView versionText = (TextView)this.findView(2131363502);
        // The version label is a localized prefix followed by a fixed version string.
        versionText.setText(versionText.getResources().getString(2131886406) + " 1.1.5");

        // Underlines the whole privacy text by wrapping it in a SpannableString with one
        // UnderlineSpan from start to end.
        SpannableString spannableString = new SpannableString(privacyButton.getText().toString());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 17);
        privacyButton.setText(spannableString);
        privacyButton.setOnClickListener(this);

        UIEffect.createPopUpEffect(bgmSwitch);
        UIEffect.createPopUpEffect(closeButton);
        UIEffect.createPopUpEffect(sfxSwitch, 1L);

        // Draws the switch icons once, so they match the stored state before any tap.
        this.refreshToggleIcons();
    }

    @Override
    public final void onClick(View view)
    {
        int viewId = view.getId();

        // Each toggle changes the manager first and then redraws, so the icons always follow the
        // manager's flags.
        if (2131362411 == viewId)
        {
            MyApplication.instance.soundManager.toggleSound();
            this.refreshToggleIcons();
        }
        else if (2131362396 == viewId)
        {
            MyApplication.instance.soundManager.toggleMusic();
            this.refreshToggleIcons();
        }
        else if (2131363491 == viewId)
        {
            // Opens the privacy page through a VIEW intent handled by another app.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://privacy.example/privacy.txt"));
            this.activity.startActivity(intent);
        }
        else if (2131362326 == viewId)
        {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            this.dismiss();
        }
        else if (2131362341 == viewId)
        {
            // This button finishes the whole host activity, not just this popup.
            this.activity.finish();
        }
    }

    /**
     * Plays the sweep-out sound as the popup leaves; onShown plays the sweep-in.
     */
    @Override
    public final void onDismissed()
    {
        MyApplication.instance.soundManager.playSound(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public final void onShown()
    {
        MyApplication.instance.soundManager.playSound(MySoundEvent.SWEEP_IN);
    }

    /**
     * Reads musicOn and soundOn from the sound manager and picks the on or off background for each
     * switch, looking both buttons up again by id instead of keeping fields.
     */
    public final void refreshToggleIcons()
    {
        AppSoundManager store = MyApplication.instance.soundManager;

        boolean isBgmOn = store.musicOn;
        ImageButton bgmSwitch = (ImageButton)this.findView(2131362396);

        if (isBgmOn)
        {
            bgmSwitch.setBackgroundResource(2131689547);
        }
        else
        {
            bgmSwitch.setBackgroundResource(2131689546);
        }

        boolean isSfxOn = store.soundOn;
        ImageButton sfxSwitch = (ImageButton)this.findView(2131362411);

        if (isSfxOn)
        {
            sfxSwitch.setBackgroundResource(2131689558);
        }
        else
        {
            sfxSwitch.setBackgroundResource(2131689557);
        }
    }
}
