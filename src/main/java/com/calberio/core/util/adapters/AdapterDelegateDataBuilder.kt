package com.calberio.core.util.adapters

import androidx.databinding.ViewDataBinding

/**
 * An [AdapterDelegateBuilder] for rows whose layout binds its data: their bindings run at once
 * after each bind, so a row shows its item as soon as it is bound.
 */
class AdapterDelegateDataBuilder<I : T, T, B : ViewDataBinding> : AdapterDelegateBuilder<I, T, B>() {
    override fun afterBind(binding: B) {
        binding.executePendingBindings()
    }
}
