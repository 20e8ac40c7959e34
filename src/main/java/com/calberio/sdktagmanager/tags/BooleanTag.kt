package com.calberio.sdktagmanager.tags

/** A yes/no property of a tracked event. */
class BooleanTag(override val key: String, override val value: Boolean) : ISTag<Boolean>
