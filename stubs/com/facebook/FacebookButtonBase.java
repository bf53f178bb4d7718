// Stand-in for the Facebook SDK's button base, as the merged lambda com/applovin/exoplayer2/b/c0_2
// uses it: a plain button that answers the activity it lies in.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    public FacebookButtonBase(Context context) {
        super(context);
    }

    public Activity getActivity() {
        return (Activity) getContext();
    }
}
