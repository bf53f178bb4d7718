/*
 * Bundles several unrelated callbacks in one class. The shared instances t to x are fixed to n
 * values 0 to 4, and only apply reads n.
 */
package com.applovin.exoplayer2.e.b

import android.database.Cursor

import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.facebook.appevents.m_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager

import component.DeferredProvider as DeferredValue
import inject.ValueProvider

import encoding.ValueEncoding

import java.nio.charset.Charset

import model.EncodableValue

import storage.CursorStore

import transport.ValueTransformer

// n selects which of the bundled behaviours a shared instance provides
class c_2(@JvmField val n: Int) : l_2, FeatureManager.a_2, CursorStore.Function, DeferredValue.Handler, ValueTransformer {
    companion object {
        @JvmField val t = c_2(0)
        @JvmField val u = c_2(1)
        @JvmField val v = c_2(2)
        @JvmField val w = c_2(3)
        @JvmField val x = c_2(4)
    }

    override fun createExtractors(): Array<h_2> = b_2.a()

    /**
     * A true flag adds a new m_2 to FetchedAppSettingsManager.e before calling c, so the entry is
     * present when c runs. False does nothing.
     */
    override fun b(enabled: Boolean) {
        if (enabled) {
            val callback = m_2()
            FetchedAppSettingsManager.e.add(callback)
            FetchedAppSettingsManager.c()
        }
    }

    override fun handle(provider: ValueProvider?) {
    }

    /**
     * With n of 2 the input must be a Cursor, and the result is column 0 of its next row as a
     * Long, or null when no row remains. Any other n casts the input to EncodableValue and returns
     * its encoding as UTF-8 bytes.
     */
    override fun apply(o: Any?): Any? = when (n) {
        2 -> {
            val cursor = o as Cursor
            if (cursor.moveToNext()) cursor.getLong(0) else null
        }
        else -> ValueEncoding.encoder.encode(o as EncodableValue).toByteArray(Charset.forName("UTF-8"))
    }
}
