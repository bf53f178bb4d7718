/*
 * A BaseDialog whose layout id comes from layoutId(). Its constructor wires a text view to a
 * MoreAvatarClickListener with argument 1. DEFAULT_VALUE is a constant 0.
 */
package app.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.wallpaper.ui.MoreAvatarClickListener;

public final class LivesPopup extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public LivesPopup(@NonNull Context context) {
        super(context);
        TextView message = this.findViewById(2131363441);
        message.setOnClickListener(new MoreAvatarClickListener(this, context, 1));
    }

    @Override
    public int layoutId() {
        return 2131558695;
    }
}
