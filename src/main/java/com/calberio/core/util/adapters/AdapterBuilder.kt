package com.calberio.core.util.adapters

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Builds a list adapter from its row types, tried in the order they are added, and the diff that
 * tells which rows of a new list are the same items.
 */
class AdapterBuilder<T> {

    private var diff: DiffUtil.ItemCallback<T>? = null
    private val delegates = mutableListOf<(LayoutInflater) -> AdapterDelegate<List<T>>>()

    fun diffCallback(diff: DiffUtil.ItemCallback<T>): AdapterBuilder<T> = apply { this.diff = diff }

    fun withView(delegate: AdapterDelegateBuilder<out T, T, out ViewBinding>): AdapterBuilder<T> =
        apply { delegates += { delegate.build(it) } }

    fun withDataView(delegate: AdapterDelegateDataBuilder<out T, T, out ViewDataBinding>): AdapterBuilder<T> =
        apply { delegates += { delegate.build(it) } }

    fun build(inflater: LayoutInflater): AsyncListDifferDelegationAdapter<T> {
        val callback = checkNotNull(diff) { "diffCallback was not called" }
        return AsyncListDifferDelegationAdapter(callback, *delegates.map { it(inflater) }.toTypedArray())
    }
}
