package app.home;

import android.content.Intent;
import android.view.View;

import com.gallatia.paperwallfree.ui.view.BannerView;
import com.gallatia.paperwallfree.ui.view.WallActivity;

import model.BannerItem;

/**
 * A tap on a home banner card: an unlocked album card opens its wallpapers; a played level or the
 * next one starts that level; later levels stay shut.
 */
public final class BannerItemClickListener implements BannerView.OnPageItemClickListener {
    public final HomeFragment fragment;

    public BannerItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageItemClick(View view, int position) {
        BannerItem item = fragment.bannerItems.get(position);
        if (item.type == 1 && !item.locked) {
            Intent intent = new Intent(fragment.getActivity(), WallActivity.class);
            intent.putExtra("check_wall_position", position);
            fragment.startActivity(intent);
        } else if (item.level <= fragment.unlockedLevelCount + 1) {
            fragment.openGame(item.level);
        }
    }
}
