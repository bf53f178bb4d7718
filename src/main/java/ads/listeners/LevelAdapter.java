/*
 * Turns taps on map rows into level starts or tutorial dialogue on LevelSelectFragment.
 * onRewardClick writes the fragment's tutorial fields and shows its overlay. The fragment's
 * onClick then advances that script tap by tap and calls startLevel once the step reaches the
 * target. Levels 4 and 10 carry scripts keyed by shared-preference flags, while any other playable
 * level goes straight to startLevel.
 */
package ads.listeners;

import android.content.Context;
import android.view.View;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import app.ui.home.SignInAdapter;

import java.util.List;

public final class LevelAdapter extends SignInAdapter {
    public final LevelSelectFragment fragment;

    public LevelAdapter(LevelSelectFragment levelSelect, Context context, List<Integer> allLevels, List<Integer> levelIds) {
        super(context, allLevels, levelIds);
        fragment = levelSelect;
    }

    /**
     * An id up to fragment.levelCount is playable. Example with levelCount 4: id 4 runs the
     * level-4 script, id 3 starts directly, and id 6 does nothing. A locked id 4 or 10 that is at
     * most two levels ahead shows a one-message teaser instead.
     */
    @Override
    public final void onRewardClick(Integer id) {
        if (id <= fragment.levelCount) {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            //新手引导
            if (4 == id) {
                // First visit, while SHOW_GIRL_TALK is still true, sets up the ten-step intro; the
                // fragment clears the flag when the tenth tap is reached.
                if (SPUtils.getBoolean(SPContext.SHOW_GIRL_TALK, true)) {
                    fragment.tutorialStep = 0;
                    fragment.tutorialTarget = 10;
                    fragment.tutorialLevel = 4;
                    // Only this branch loads tutorialTexts, and the fragment's level-10 script
                    // reads the same array.
                    fragment.tutorialTexts = fragment.getResources().getStringArray(R.array.tutorial_text);
                    fragment.tutorialLayout.setVisibility(View.VISIBLE);
                    fragment.guideImage.setVisibility(View.VISIBLE);
                    fragment.guideText.setVisibility(View.VISIBLE);
                    // 텍스트 설정
                    fragment.guideText.setText(2131886446);
                    // Step 1 here means the next overlay tap shows tutorialTexts[0].
                    fragment.tutorialStep++;
                } else {
                    // After the intro, level_demon, which the fragment sets when the intro
                    // finishes, leads to a single message chosen by seven_level_end. Target 1 and
                    // step 1 mean the next overlay tap starts the level.
                    if (SPUtils.getBoolean("level_demon", false)) {
                        fragment.tutorialStep = 0;
                        fragment.tutorialTarget = 1;
                        fragment.tutorialLevel = id;
                        fragment.tutorialLayout.setVisibility(View.VISIBLE);
                        fragment.guideImage.setVisibility(View.VISIBLE);
                        fragment.guideText.setVisibility(View.VISIBLE);
                        if (SPUtils.getBoolean("seven_level_end", false)) {
                            fragment.guideText.setText(R.string.level7_7);
                        } else {
                            fragment.guideText.setText(R.string.level7_8);
                        }
                        fragment.tutorialStep++;
                    } else {
                        // Without level_demon the level starts at once, with no overlay.
                        fragment.startLevel(id);
                    }
                }
            } else if (10 == id) {
                // Level 10 mirrors level 4 with SHOW_PRINCE_TALK, LEVEL_PRINCE and
                // LEVEL_PRINCE_END, and it sets the crown guide image.
                if (SPUtils.getBoolean(SPContext.SHOW_PRINCE_TALK, true)) {
                    fragment.tutorialStep = 0;
                    fragment.tutorialTarget = 10;
                    fragment.tutorialLevel = 10;
                    fragment.guideImage.setImageResource(R.drawable.guide_crown);
                    fragment.tutorialLayout.setVisibility(View.VISIBLE);
                    fragment.guideImage.setVisibility(View.VISIBLE);
                    fragment.guideText.setVisibility(View.VISIBLE);
                    // 텍스트 설정
                    fragment.guideText.setText(R.string.level10_1);
                    fragment.tutorialStep++;
                } else {
                    if (SPUtils.getBoolean(SPContext.LEVEL_PRINCE, false)) {
                        fragment.tutorialStep = 0;
                        fragment.tutorialTarget = 1;
                        fragment.tutorialLevel = id;
                        fragment.tutorialLayout.setVisibility(View.VISIBLE);
                        fragment.guideImage.setImageResource(R.drawable.guide_crown);
                        fragment.guideImage.setVisibility(View.VISIBLE);
                        fragment.guideText.setVisibility(View.VISIBLE);
                        if (SPUtils.getBoolean(SPContext.LEVEL_PRINCE_END, false)) {
                            fragment.guideText.setText(R.string.level10_6);
                        } else {
                            fragment.guideText.setText(R.string.level10_2);
                        }
                        fragment.tutorialStep++;
                    } else {
                        fragment.startLevel(id);
                    }
                }
            } else {
                fragment.startLevel(id);
            }
        } else {
            if (4 == id) {
                // The teaser needs id - levelCount to be at most 2. For example, levelCount 2
                // gives 4 - 2 = 2 and shows it, while levelCount 1 gives 3 and shows nothing. Step
                // and target are both 1, so the next overlay tap ends it, and the fragment starts
                // the level then only if level_demon or seven_level_end is set.
                if (2 >= id - fragment.levelCount) {
                    fragment.tutorialTarget = 1;
                    fragment.tutorialStep = 1;
                    fragment.tutorialLevel = id;
                    fragment.tutorialLayout.setVisibility(View.VISIBLE);
                    fragment.guideImage.setVisibility(View.VISIBLE);
                    fragment.guideText.setVisibility(View.VISIBLE);
                    fragment.guideText.setText(2131886446);
                }
            } else if (10 == id) {
                // This is the same teaser for level 10, so levelCount 8 qualifies. The fragment
                // starts the level on the next tap only if LEVEL_PRINCE or LEVEL_PRINCE_END is
                // set.
                if (2 >= id - fragment.levelCount) {
                    fragment.tutorialTarget = 1;
                    fragment.tutorialStep = 1;
                    fragment.tutorialLevel = id;
                    fragment.tutorialLayout.setVisibility(View.VISIBLE);
                    fragment.guideImage.setVisibility(View.VISIBLE);
                    fragment.guideImage.setImageResource(R.drawable.guide_crown);
                    fragment.guideText.setVisibility(View.VISIBLE);
                    fragment.guideText.setText(R.string.level10_1);
                }
            }
        }
    }
}
