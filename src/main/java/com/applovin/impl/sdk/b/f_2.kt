/*
 * Dialog click listener where mode 0 hands the target Runnable, dialog and button to b_2.f, and
 * any other mode rebuilds a g_2 dialog's content view, then passes S to m when it is non-null.
 */
package com.applovin.impl.sdk.b

import android.content.DialogInterface
import com.facebook.login.g_2

// mode picks which of the bundled dialog handlers runs
class f_2(private val target: Any, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> b_2.f(target as Runnable, dialog, which)
            else -> {
                val self = target as g_2
                val view = self.f(false)
                self.dialog?.setContentView(view)
                self.S?.let { self.m(it) }
            }
        }
    }
}
