/*
 * Runnable that dismisses a TimeLimitPopup. TimeLimitPopup posts it 1500 ms after construction.
 */
package app.popup;

/**
 * 延迟关闭弹窗
 */
public final class PopupShowRunnable implements Runnable {
    public final TimeLimitPopup owner;

    public PopupShowRunnable(TimeLimitPopup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismiss();
    }
}
