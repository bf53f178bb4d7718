/*
 * Binds BannerItem cards to one SparseViewHolder built from ResultViewBinder's own view and checks
 * which parts each card type shows: type 0 only the title, type 1 a grid of wallpapers, type 2 a
 * prop icon. The same holder is rebound within a test, so the tests also check that a bind undoes
 * what an earlier bind set. RewardUtils.rewardPropsLevels is a shared static list; tests that add
 * to it rely on tearDown clearing it for the next test.
 */
package app.wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.http.bean.RewardPropBean;
import com.gallatia.paperwallfree.utils.RewardUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import carousel.SparseViewHolder;
import model.BannerItem;

/**
 * The home carousel's card: a plain level, an album of its theme's wallpapers (three or four to a
 * row), or a level that gives a prop.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultViewBinderTest {
    /**
     * JUnit makes a new test object per test method, so each test gets its own binder.
     */
    private final ResultViewBinder binder = new ResultViewBinder();
    private SparseViewHolder holder;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The holder wraps the view the binder itself creates, so the ids looked up below come
        // from that layout.
        holder = new SparseViewHolder(binder.createView(LayoutInflater.from(activity), new FrameLayout(activity)));
    }

    @After
    public void tearDown() {
        RewardUtils.rewardPropsLevels.clear();
    }

    /**
     * Every card is level 7 named level7; the wallpapers count sets how many entries the album
     * has, which picks the grid.
     */
    private static BannerItem card(int type, int wallpapers) {
        BannerItem item = new BannerItem();
        item.name = "level7";
        item.level = 7;
        item.type = type;
        item.wallpapers = new ArrayList<>();
        for (int i = 0; i < wallpapers; i++) {
            BannerItem.WallpaperItem wallpaper = new BannerItem.WallpaperItem();
            // The URLs only fill the list; the tests count adapter items and never check images.
            wallpaper.url = "http://localhost/img/" + i + ".png";
            item.wallpapers.add(wallpaper);
        }
        return item;
    }

    private int visibility(int id) {
        return holder.itemView.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void plainLevelShowsOnlyItsTitle() {
        binder.bindView(holder, card(0, 0));
        assertEquals(View.VISIBLE, visibility(R.id.title_text));
        assertEquals("level7", text(R.id.title_text));
        // A plain card hides both the album's content layout and its value text.
        assertEquals(View.GONE, visibility(R.id.content_layout));
        assertEquals(View.GONE, visibility(R.id.value_text));
    }

    @Test
    public void albumShowsItsWallpapersThreeOrFourToARow() {
        // Three wallpapers select the three-column list with a GridImageAdapter; four select the
        // four-column list with a PreviewImageAdapter, and the other list is hidden each time.
        binder.bindView(holder, card(1, 3));
        RecyclerView three = holder.itemView.findViewById(R.id.grid_three_list);
        assertEquals(View.VISIBLE, three.getVisibility());
        assertEquals(View.GONE, visibility(R.id.grid_four_list));
        assertTrue(three.getAdapter() instanceof GridImageAdapter);
        assertEquals(3, three.getAdapter().getItemCount());
        assertEquals("level7", text(R.id.value_text));
        // An album card shows the level name as its value and the paperwall string as its hint.
        assertEquals(holder.itemView.getContext().getString(R.string.paperwall), text(R.id.hint_text));

        binder.bindView(holder, card(1, 4));
        RecyclerView four = holder.itemView.findViewById(R.id.grid_four_list);
        assertEquals(View.VISIBLE, four.getVisibility());
        assertEquals(View.GONE, visibility(R.id.grid_three_list));
        assertTrue(four.getAdapter() instanceof PreviewImageAdapter);
        assertEquals(4, four.getAdapter().getItemCount());
    }

    @Test
    public void propLevelShowsTheIconOfItsProp() {
        // Level 7 is registered with one prop of type 2, which must show the fire prop icon.
        RewardPropBean.RewardPropData level = new RewardPropBean.RewardPropData();
        level.level = 7;
        level.props = new ArrayList<>();
        RewardPropBean.PropsData fire = new RewardPropBean.PropsData();
        fire.type = 2;
        level.props.add(fire);
        RewardUtils.rewardPropsLevels.add(level);

        // An album is bound first so the prop bind runs on a holder that already shows a grid and
        // a hint.
        binder.bindView(holder, card(1, 3));
        binder.bindView(holder, card(2, 0));
        ImageView icon = holder.itemView.findViewById(R.id.prop_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.mipmap.reward_fire_prop, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, visibility(R.id.grid_three_list));
        // The album's hint does not stay on a recycled card.
        assertEquals("", text(R.id.hint_text));

        // With no prop levels registered, the same prop card falls back to the bomb prop icon.
        RewardUtils.rewardPropsLevels.clear();
        binder.bindView(holder, card(2, 0));
        assertEquals(R.mipmap.reward_bomb_prop, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
