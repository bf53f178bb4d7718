// Stand-in for the Facebook Login button, named by the merged lambda com/applovin/exoplayer2/b/c0_2;
// a plain button (FacebookButtonBase) that logs nobody in.
package com.facebook.login.widget;

import android.content.Context;

import com.facebook.FacebookButtonBase;

public class LoginButton extends FacebookButtonBase {
    public LoginButton(Context context) {
        super(context);
    }
}
