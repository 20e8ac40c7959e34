/*
 * A logger shaped like Timber's API. Each priority method passes its level to log, which formats
 * the message, appends any stack trace and writes one line to the Android log. The tag is taken
 * from the first stack frame outside this object.
 */
package com.calberio.log

import android.util.Log

/**
 * The app's logger: each call writes one line to the Android log, tagged with the calling class.
 * A throwable alone logs its stack trace; a message with arguments is formatted with them.
 */
object Timber {

    /** The logger itself, as callers that name it Timber.Forest find it. */
    val Forest: Timber get() = this

    /**
     * Arguments are applied only when some are passed, so a message containing a % sign is written
     * as-is when there are none.
     */
    @JvmStatic fun v(message: String?, vararg args: Any?) = log(Log.VERBOSE, null, message, args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = log(Log.DEBUG, null, message, args)
    /**
     * With the default null message, the line is the stack trace alone.
     */
    @JvmStatic fun d(t: Throwable?, message: String? = null, vararg args: Any?) = log(Log.DEBUG, t, message, args)
    @JvmStatic fun d(t: Throwable?) = log(Log.DEBUG, t, null, emptyArray())
    @JvmStatic fun i(message: String?, vararg args: Any?) = log(Log.INFO, null, message, args)
    @JvmStatic fun i(t: Throwable?, message: String? = null, vararg args: Any?) = log(Log.INFO, t, message, args)
    @JvmStatic fun w(message: String?, vararg args: Any?) = log(Log.WARN, null, message, args)
    @JvmStatic fun w(t: Throwable?, message: String? = null, vararg args: Any?) = log(Log.WARN, t, message, args)
    @JvmStatic fun w(t: Throwable?) = log(Log.WARN, t, null, emptyArray())
    @JvmStatic fun e(message: String?, vararg args: Any?) = log(Log.ERROR, null, message, args)
    @JvmStatic fun e(t: Throwable?, message: String? = null, vararg args: Any?) = log(Log.ERROR, t, message, args)
    @JvmStatic fun e(t: Throwable?) = log(Log.ERROR, t, null, emptyArray())
    @JvmStatic fun wtf(message: String?, vararg args: Any?) = log(Log.ASSERT, null, message, args)
    @JvmStatic fun wtf(t: Throwable?, message: String? = null, vararg args: Any?) = log(Log.ASSERT, t, message, args)
    @JvmStatic fun wtf(t: Throwable?) = log(Log.ASSERT, t, null, emptyArray())

    private fun log(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
        // Example: message "%d stops" with args [3] gives "3 stops"; a null message gives an empty
        // text.
        var text = if (message != null && args.isNotEmpty()) message.format(*args) else message.orEmpty()
        // The trace follows the text on a new line, or stands alone when the text is empty.
        if (t != null) text = if (text.isEmpty()) Log.getStackTraceString(t) else text + "\n" + Log.getStackTraceString(t)
        Log.println(priority, tag(), text)
    }

    /**
     * Walks a fresh stack trace past this class's own frames. Example: a frame in
     * com.calberio.x.MapFragment$onStart$1 gives the tag MapFragment. The tag is cut to 23
     * characters, the limit older Android versions put on tags. When every frame belongs to this
     * class, the tag is Calberio.
     */
    private fun tag(): String =
        Throwable().stackTrace.firstOrNull { it.className != Timber::class.java.name }
            ?.className?.substringAfterLast('.')?.substringBefore('$')?.take(23) ?: "Calberio"
}
