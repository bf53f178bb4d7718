/*
 * Top-sliding notice that shows a result image and dismisses itself after two seconds. Result 1
 * uses the 100-level win image, 2 the failed image and 3 the win-screen image. Any other value
 * leaves the layout's default image.
 */
package app.popup;

import android.widget.ImageView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import ui.popup.OverlayPopup;

/**
 * 结果提示面板
 */
public final class ResultPopup extends OverlayPopup {

    public ResultPopup(GameActivity activity, int result) {
        super(activity);

        inflateContent(R.layout.content_result);
        layoutId = R.layout.popup_notice;
        enterAnimation = R.anim.slide_in_top;
        exitAnimation = R.anim.slide_out_top;

        // 按结果显示
        ImageView resultImage = (ImageView) findView(R.id.result_image);
        if (1 == result) {
            resultImage.setImageResource(R.drawable.ic_win_100_level);
        } else if (2 == result) {
            resultImage.setImageResource(R.drawable.ic_game_failed_level);
        } else if (3 == result) {
            resultImage.setImageResource(R.drawable.ic_game_win_sceen);
        }

        // 延迟两秒隐藏
        resultImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 2000);
    }

}
