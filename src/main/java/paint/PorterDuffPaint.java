/*
 * Paint subclass whose extra constructors install a PorterDuffXfermode for a given blend mode, and
 * which ignores text locale changes.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class PorterDuffPaint extends Paint {
    /**
     * @see {@link Paint#Paint()}
     */
    public PorterDuffPaint() {
        super();
    }

    /**
     * @see {@link Paint#Paint(int)}
     */
    public PorterDuffPaint(final int flags) {
        super(flags);
    }

    /**
     * Starts from default flags, then sets the transfer mode, so anything drawn with this paint
     * blends with the given Porter-Duff mode.
     */
    public PorterDuffPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterDuffPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Does nothing: text locales are never changed on this paint.
    @Override
    public final void setTextLocales(@NonNull final LocaleList locales)
    {
    }
}
