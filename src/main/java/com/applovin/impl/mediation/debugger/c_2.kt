package com.applovin.impl.mediation.debugger

import android.content.DialogInterface
import com.facebook.login.LoginManager

// mode picks which of the bundled dialog handlers runs
class c_2(private val target: Any, private val mode: Int) : DialogInterface.OnClickListener {
    /**
     * Any mode other than 0 takes the second branch, so target must then be a LoginManager.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> b_2.a(target as b_2, dialog, which)
            else -> (target as LoginManager).e()
        }
    }
}
