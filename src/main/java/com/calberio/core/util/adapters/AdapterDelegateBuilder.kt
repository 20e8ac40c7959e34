package com.calberio.core.util.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Describes one row type of a list built with [AdapterBuilder]: which items it shows
 * (whenViewMatches), how its binding is made (bindBinding), filled (bindLayout, on every bind with
 * the payloads) and wired (bindEvents, once per view holder, with a reader of the item it shows
 * at the time of the event).
 */
open class AdapterDelegateBuilder<I : T, T, B : ViewBinding> {

    private var matcher: (T) -> Boolean = { true }
    private var bindingFactory: ((LayoutInflater, ViewGroup) -> B)? = null
    private var layoutBinder: (I, B, List<Any>) -> Unit = { _, _, _ -> }
    private var eventsBinder: (() -> I, B) -> Unit = { _, _ -> }

    fun whenViewMatches(matcher: (T) -> Boolean) {
        this.matcher = matcher
    }

    fun bindBinding(factory: (LayoutInflater, ViewGroup) -> B) {
        bindingFactory = factory
    }

    fun bindLayout(binder: (I, B, List<Any>) -> Unit) {
        layoutBinder = binder
    }

    fun bindEvents(binder: (() -> I, B) -> Unit) {
        eventsBinder = binder
    }

    /** Called after each bind; data-binding rows run their pending bindings here. */
    protected open fun afterBind(binding: B) {}

    internal fun build(inflater: LayoutInflater): AdapterDelegate<List<T>> {
        val factory = checkNotNull(bindingFactory) { "bindBinding was not called" }
        return object : AdapterDelegate<List<T>>() {
            override fun isForViewType(items: List<T>, position: Int): Boolean = matcher(items[position])

            @Suppress("UNCHECKED_CAST")
            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                Holder(factory(inflater, parent)).also { holder -> eventsBinder({ holder.item as I }, holder.binding) }

            @Suppress("UNCHECKED_CAST")
            override fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
                val rowHolder = holder as Holder<B>
                val item = items[position] as I
                rowHolder.item = item
                layoutBinder(item, rowHolder.binding, payloads)
                afterBind(rowHolder.binding)
            }
        }
    }

    private class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
        var item: Any? = null
    }
}
