/*
 * Builds the home screen: a looping background video, a 60-level banner carousel, a coin counter,
 * and buttons that open dialogs, other screens or the remove-ads purchase. onViewCreated registers
 * for EventBus events and starts the buy-list and wallpaper requests. It also opens the next
 * unplayed level straight away. The wallpaper reply later fills the banner through initBanner.
 * Level progress comes from the shared PlayerData; the size of its star list is taken as the count
 * of finished levels, and it is re-read on resume and on each LevelStarEvent. Purchases go through
 * a static BillingClient shared with PurchaseFlowStarter, and this fragment receives the purchase
 * results.
 */
package app.home;

import app.wallpaper.ui.ResultViewBinder;

import ui.popup.GameFragment;

import data.PlayerData;

import app.popup.DailyBonusDialog;
import app.popup.ExitConfirmDialog;
import app.popup.ItemPickDialog;
import app.popup.PowerupDialog;
import app.popup.PlainDialog;

import app.ads.RewardedInterstitialEarnedListener;
import app.ads.MultiTargetListener;

import lives.LivesManager;

import model.BannerItem;
import events.LevelStarEvent;

import carousel.ScaleTransformer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.PopMainActivity;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import com.gallatia.paperwallfree.ui.MainNewActivity;
import com.gallatia.paperwallfree.ui.UIEffect;
import com.gallatia.paperwallfree.ui.WallCollectActivity;
import com.gallatia.paperwallfree.ui.view.BannerView;
import com.gallatia.paperwallfree.ui.view.HomeIndicator;
import com.gallatia.paperwallfree.ui.view.WallActivity;
import com.gallatia.paperwallfree.utils.RewardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for all home buttons. It also receives Play Billing purchase updates, because
 * each BillingClient it builds names it as the listener.
 */
public class HomeFragment extends GameFragment implements View.OnClickListener, PurchasesUpdatedListener {
    public View rootView;
    public final String TAG = HomeFragment.class.getSimpleName();
    public BannerView<BannerItem> banner;
    public ArrayList<BannerItem> bannerItems;
    public MediaPlayer mediaPlayer;
    public HomeIndicator indicator;
    public LivesManager livesManager;
    /**
     * The application's shared PlayerData, which supplies both the level stars and the Coin value
     * shown on screen.
     */
    public PlayerData progressStore;
    public int unlockedLevelCount;
    /**
     * Holds one entry per level that has stars. Its size is used as the number of finished levels,
     * so level size + 1 is the next to play.
     */
    public ArrayList<Integer> starLevels;
    /**
     * The product id that PurchaseFlowStarter puts in its SKU query and matches against the
     * returned details to launch the purchase.
     */
    public String removeAdProductId;
    /**
     * Static so that PurchaseFlowStarter can query and launch through the same client. It is
     * replaced by a new client on every remove-ads tap.
     */
    public static BillingClient billingHelper;
    public ImageButton removeAdButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoView videoView = view.findViewById(R.id.main_vn_view);
        // Register this fragment for its @Subscribe methods
        EventBus.getDefault().register(this);
        OkHttp3Utils.getBuyList(getActivity(), new BuyListCallback(this));
        progressStore = MyApplication.instance.playerData;
        starLevels = progressStore.getLevelStars();
        Log.d(TAG, "onViewCreated: mLevelStar:" + starLevels.size());
        // Opens the first level without stars; for example, 4 starred levels launch level 5. Once
        // all 60 are starred, openGame does nothing.
        unlockedLevelCount = starLevels.size();
        openGame(unlockedLevelCount + 1);
        // The cast requires the host activity to be a MainNewActivity.
        livesManager = ((MainNewActivity) getGameActivity()).livesManager;
        mediaPlayer = new MediaPlayer();
        MediaController mediaController = new MediaController(getContext());
        videoView.setMediaController(mediaController);
        mediaPlayer.setLooping(true);
        // 视频路径设置
        String videoPath = "android.resource://" + getContext().getPackageName() + "/" + R.raw.bgvideo;
        videoView.setVideoURI(Uri.parse(videoPath));
        // Playback is started and looped by VideoPreparedListener once the video is prepared, so
        // nothing here calls start.
        videoView.setOnPreparedListener(new VideoPreparedListener());
        // 设置界面
        ConstraintLayout levelsLayout = view.findViewById(R.id.main_cl_levels);
        levelsLayout.setOnClickListener(this);

        indicator = view.findViewById(R.id.indicator);
        indicator.setOnSelectItemListener(new RewardedInterstitialEarnedListener(this));
        banner = view.findViewById(R.id.banner);
        banner.setOnPageChangeListener(new MultiTargetListener(this));
        // 设置
        banner.setOnPageItemClickListener(new BannerItemClickListener(this));

        ImageView paperCollect = view.findViewById(R.id.main_iv_collections);
        paperCollect.setOnClickListener(this);
        ConstraintLayout suggestionLayout = view.findViewById(R.id.main_cl_suggestion);
        suggestionLayout.setOnClickListener(this);
        // The banner has no pages until this request answers. WallpaperCallback then calls
        // initBanner, passing null on failure so the levels still appear.
        OkHttp3Utils.getWallpaper(getGameActivity(), new WallpaperCallback(this));

        removeAdButton = getView().findViewById(R.id.main_iv_remove_ad_flag);
        ImageButton powerButton = getView().findViewById(R.id.main_iv_power);
        ImageButton mainIvCoins = getView().findViewById(R.id.main_iv_coins);
        ImageButton gameDayButton = getView().findViewById(R.id.main_btn_game_day);
        // onPurchasesUpdated stores remove_ad as true after a completed purchase and also hides
        // the button at that moment; this check covers later visits.
        if(SPUtils.getBoolean("remove_ad", false)){
            removeAdButton.setVisibility(View.GONE);
        }else{
            removeAdButton.setVisibility(View.VISIBLE);
        }
        removeAdButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
        mainIvCoins.setOnClickListener(this);
        gameDayButton.setOnClickListener(this);

        UIEffect.createButtonEffect(gameDayButton);
        UIEffect.createButtonEffect(powerButton);
        UIEffect.createButtonEffect(mainIvCoins);

        // 对控件设置动画
        Animation rotateLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.main_top_left);
        Animation rotateRight = AnimationUtils.loadAnimation(getActivity(), R.anim.main_top_right);
        mainIvCoins.startAnimation(rotateLeft);
        gameDayButton.startAnimation(rotateRight);

        ImageView leftLeaf = getView().findViewById(R.id.main_iv_leaf_left);
        ImageView rightLeaf = getView().findViewById(R.id.main_iv_leaf_right);
        leftLeaf.setOnClickListener(this);
        rightLeaf.setOnClickListener(this);
        updateCoinText();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister this fragment from all event types it subscribed to
        EventBus.getDefault().unregister(this);
        // Releases the player created in onViewCreated.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner pauses here and resumes in onResume, following the fragment's visibility.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.resume();
        // Stars may change while another activity, such as a game, is on top. Re-reading them
        // moves the banner to the index equal to the starred level count.
        livesManager.refresh();
        starLevels = progressStore.getLevelStars();
        unlockedLevelCount = starLevels.size();
        banner.setCurrentItem(unlockedLevelCount);
        updateCoinText();
    }


    /**
     * Runs on the main thread because it rebuilds views. It unlocks the first starLevels.size()
     * items and resets the pages. It relies on initBanner having filled bannerItems first, and it
     * never locks an item again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLevelEvent(LevelStarEvent event) {
        starLevels = progressStore.getLevelStars();
        for (int i = 0; i < starLevels.size(); i++) {
            BannerItem bannerItem = bannerItems.get(i);
            bannerItem.locked = false;
        }
        banner.setPages(bannerItems, new ResultViewBinder(), true);
    }


    /**
     * Needs the fragment's view to exist. It is also called from PowerupDialog's reward hook so
     * that the label shows the new coin total.
     */
    public void updateCoinText() {
        TextView coinText =  getView().findViewById(R.id.main_tv_coin);
        coinText.setText(String.valueOf(progressStore.getValue("Coin")));
    }


    //打开游戏
    public void openGame(int level) {
        // The limit of 60 matches the number of banner items built in initBanner. The level
        // reaches GameContainerActivity through the game_level extra.
        if (level > 60)
            return;
        Intent intent = new Intent(getContext(), GameContainerActivity.class);
        intent.putExtra("game_level", level);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int v_id = v.getId();
        // Dispatches by comparing the view id against each branch in turn; an id that matches no
        // branch does nothing.
        if(R.id.main_iv_coins == v_id){
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            showPopup(new GameDialog(getGameActivity()));
        }else if(R.id.main_iv_remove_ad_flag == v_id){
            FragmentActivity activity = getActivity();
            if (activity == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // Each tap builds a new client with this fragment as the purchase listener.
            // PurchaseFlowStarter reads it back from the static field once the connection is set
            // up.
            billingHelper = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();

            // Start setup. This is asynchronous and the specified listener will be called
            // once setup completes.
            billingHelper.startConnection(new PurchaseFlowStarter(this, activity));
        }else if(R.id.main_btn_game_draw == v_id){
        }else if(R.id.main_iv_power == v_id || R.id.main_iv_leaf_left == v_id){
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // An anonymous subclass, so the coin text refreshes whenever the dialog grants its
            // reward.
            PowerupDialog powerupDialog = new PowerupDialog(getGameActivity()) {
                @Override
                public final void onRewardGranted() {
                    updateCoinText();
                }
            };
            showPopup(powerupDialog);
        }else if(R.id.main_btn_game_day == v_id) {
            DailyBonusDialog dailyBonusDialog = new DailyBonusDialog(getGameActivity());
            showPopup(dailyBonusDialog);
        }else if(R.id.main_cl_suggestion == v_id) {
            ItemPickDialog itemPickDialog = new ItemPickDialog(getGameActivity());
            // Shown with show() directly instead of through showPopup.
            itemPickDialog.show();
        }else if(R.id.main_iv_collections == v_id){
            AdjustReportUtils.reportFirebase("key_home_click");
            Intent intent = new Intent(getActivity(), WallCollectActivity.class);
            startActivity(intent);
        }else if(R.id.main_iv_leaf_right == v_id){
            Intent intent = new Intent(getActivity(), WallActivity.class);
            startActivity(intent);
        }else if(R.id.main_cl_levels == v_id){
            // The level map
            startActivity(new Intent(getActivity(), PopMainActivity.class));
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // 用户付款的结果
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                String purchaseToken = purchase.getPurchaseToken();
                // A purchase without a token cannot be consumed, so processing stops with an
                // exception.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // Each purchase is consumed whatever its state, with BackgroundExecutor receiving
                // the consume result.
                ConsumeParams tokenParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                BackgroundExecutor tokenListener = new BackgroundExecutor();
                billingHelper.consumeAsync(tokenParams, tokenListener);
                TextUtils.isEmpty(purchase.getOrderId());
                // 1 purchased, 2 still pending
                if (1 == purchase.getPurchaseState()) {
                    // Persisting the flag makes later onViewCreated calls hide the button. The
                    // connection is then ended; the next tap builds a new client.
                    SPUtils.setBoolean("remove_ad", true);
                    new PlainDialog(getActivity()).show();
                    billingHelper.endConnection();
                    AdjustReportUtils.reportEvent("ADJUST_TOKEN_REMOVE_ADS_SUCCESS", "buy_remove_ads_success");
                    if (removeAdButton != null) {
                        removeAdButton.setVisibility(View.GONE);
                    }
                    continue;
                }
                // Any state other than 1, such as pending, shows ExitConfirmDialog and reports the
                // cancel event.
                new ExitConfirmDialog(getActivity()).show();
                AdjustReportUtils.reportEvent("ADJUST_TOKEN_CANCEL_REMOVE_ADS", "Cancel_remove_ads");
            }
        }
    }

    /**
     * Builds 60 level items and hands them to the banner. themeWallSize holds running wallpaper
     * totals per theme. For example, themes of 3 and 4 wallpapers give [3, 7]: items 3 and 7
     * become albums of that theme's wallpapers, and urls supplies covers for items 1 to 7 only.
     * With null input, no item gets a cover or an album.
     */
    public void initBanner(WallpaperLevelBean wallpaperLevelBean){
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<Integer> themeWallSize = new ArrayList<>();
        if(wallpaperLevelBean != null){
            int wallLevel = 0;
            for (ThemeWallBean themeWallBean : wallpaperLevelBean.data) {
                List<ThemeWallBean.WallBean> wallpapers = themeWallBean.wallpapers;
                wallLevel += wallpapers.size();
                themeWallSize.add(wallLevel);
                for (ThemeWallBean.WallBean wallpaper : wallpapers) {
                    urls.add(wallpaper.url);
                }
            }
        }
        Log.d(TAG, "initBanner: "+ RewardUtils.rewardLevels.toString());
        bannerItems = new ArrayList<>();
        for (int i = 1; i < 60 + 1; i++) {
            BannerItem item = new BannerItem();
            item.name = "level" + i;
            item.level = i;
            // An item is locked when fewer levels have stars than its number. With 5 starred
            // levels, levels 6 to 60 are locked.
            if(starLevels.size() < i){
                item.locked = true;
            }
            // 配图
            if (i - 1 <= urls.size() - 1) {
                item.coverUrl = urls.get(i - 1);
            }
            // 专辑
            for (int j = 0; j < themeWallSize.size(); j++) {
                if (i == themeWallSize.get(j)) {
                    ArrayList<BannerItem.WallpaperItem> wallpaperList = new ArrayList<>();
                    item.type = 1;
                    if(wallpaperLevelBean != null){
                        List<ThemeWallBean.WallBean> wallpapers = wallpaperLevelBean.data.get(j).wallpapers;
                        for (ThemeWallBean.WallBean wallpaper : wallpapers) {
                            BannerItem.WallpaperItem wallpaperItem = new BannerItem.WallpaperItem();
                            wallpaperItem.url = wallpaper.url;
                            wallpaperList.add(wallpaperItem);
                        }
                        item.wallpapers = wallpaperList;
                    }
                }
            }
            // Checked after the album step, so a reward level ends as type 2 even when it also
            // closes a theme.
            if(RewardUtils.isRewardProp(i)){
                item.type = 2;
            }
            bannerItems.add(item);
        }
        banner.setItemRate(1.6f);
        banner.setItemTransformer(new ScaleTransformer());
        banner.setPages(bannerItems, new ResultViewBinder(), true);
        // Uses the same index that onResume sets, the starred level count.
        banner.setCurrentItem(unlockedLevelCount);
    }

}
