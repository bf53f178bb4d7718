/*
 * Builds a three-choice item picker in which each image gets its own click listener.
 */
package app.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.player.booster.BoosterClickHandler;
import com.gallatia.paperwallfree.game.player.booster.PropClickListener;

final public class ItemPickDialog extends BaseDialog {
    /**
     * Value 0 given to the third image's listener; the first two listeners receive 1 instead.
     */
    public final static int FLAG = 0;

    public ItemPickDialog(@NonNull Context context) {
        super(context);
        ImageView imgThick = findViewById(R.id.img1);
        ImageView imgPillar = findViewById(R.id.img2);
        ImageView imgLong = findViewById(R.id.img3);

        imgThick.setOnClickListener(new PropClickListener(context, 1));
        imgPillar.setOnClickListener(new BoosterClickHandler(context, 1));
        imgLong.setOnClickListener(new PickItemClickListener(context, FLAG));
    }

    @Override
    public final int layoutId() {
        return R.layout.layout_pick_item;
    }
}
