/*
 * Posts MyGameEvent.SWITCH_BUBBLE on the game's event bus when the ad_unit or ad_view view is
 * tapped; the constructor registers both.
 */
package app.hud;

import android.view.View;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;

import engine.GameContext;
import overlay.OverlayBase;

public final class BubbleSwitchListener extends OverlayBase implements View.OnClickListener {
    public final GameContext host;
    public final float baseOffset;

    public BubbleSwitchListener(final GameContext context) {
        host = context;
        // Four fifths of the screen width minus 500 scaled units; for example, width 1080 at scale
        // 1 gives 864 - 500 = 364.
        baseOffset = context.screenWidth * 4 / 5.0F - 500.0F * context.scale;
        host.rootView.findViewById(R.id.ad_unit).setOnClickListener(this);
        host.rootView.findViewById(R.id.ad_view).setOnClickListener(this);
    }

    @Override
    public final void onClick(View paramView) {
        host.eventBus.post(MyGameEvent.SWITCH_BUBBLE);
    }
}
