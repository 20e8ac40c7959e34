package com.calberio.commonservices

/** Told when a [Task] ends, however it ends. */
fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
