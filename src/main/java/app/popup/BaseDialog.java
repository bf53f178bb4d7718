/*
 * Base for full-screen dialogs. The constructor inflates the layout returned by the subclass's
 * layoutId override, sizes the window to the display's real pixel size with no decor padding and a
 * transparent background, and makes an optional iv_close view dismiss the dialog. DialogCallback
 * is a one-method hook for an unlock action.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;

public class BaseDialog extends Dialog {

    public DialogCallback callback;

    public interface DialogCallback {
        void onUnlock();
    }

    public BaseDialog(@NonNull Context context) {
        super(context);
        // layoutId is called from inside the constructor, so an override runs before the
        // subclass's own fields are set and should return a constant.
        setContentView(layoutId());

        Window window = this.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = dm.widthPixels;
        attr.height = dm.heightPixels;
        window.setAttributes(attr);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView ivClose = findViewById(R.id.iv_close);
        // Layouts without iv_close are allowed; findViewById then returns null and no close
        // handler is set.
        if(ivClose != null) {
            ivClose.setOnClickListener(v -> dismiss());
        }
    }

    public int layoutId() { return LAYOUT_NONE; }

    public final static int LAYOUT_NONE = 0;
}
