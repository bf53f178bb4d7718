package callbacks;

import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.WallPaperPropLevelBean;
import com.gallatia.paperwallfree.utils.RewardUtils;

/**
 * Keeps the server's reward-prop levels in RewardUtils, where the game and popups look them up.
 */
public final class RewardPropCallback implements OkHttp3Utils.ResultCallback<WallPaperPropLevelBean> {

    @Override
    public void onSuccess(WallPaperPropLevelBean bean) {
        RewardUtils.rewardPropsLevels = bean.data.level;
    }
}
