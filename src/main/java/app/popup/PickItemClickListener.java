package app.popup;

import android.content.Context;
import android.view.View;

import com.gallatia.paperwallfree.ui.SearchUtils;

/**
 * The third "more games" image of ItemPickDialog. Its neighbours open the store page of one game
 * each; the package this one named is lost, so it opens this game's own store page.
 */
public final class PickItemClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public PickItemClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SearchUtils.startStoreForPackageName(context.getPackageName(), context);
    }
}
