/*
 * A comparator whose shared instance t (n 0) orders Int values through c_2.d, while u (n 1)
 * compares InstrumentData by calling b on the first value.
 */
package com.applovin.exoplayer2.j

import com.facebook.internal.instrument.InstrumentData

import java.util.Comparator

// n selects which comparison this shared instance performs
class n_2(@JvmField val n: Int) : Comparator<Any?> {
    companion object {
        @JvmField val t = n_2(0)
        @JvmField val u = n_2(1)
    }

    override fun compare(o1: Any?, o2: Any?): Int = when (n) {
        0 -> c_2.d(o1 as Int?, o2 as Int?)
        else -> (o1 as InstrumentData).b(o2 as InstrumentData)
    }
}
