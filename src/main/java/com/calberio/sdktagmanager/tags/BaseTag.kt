package com.calberio.sdktagmanager.tags

/** A text property of a tracked event. */
open class BaseTag(override val key: String, override val value: String?) : ISTag<String?>
