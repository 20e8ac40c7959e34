package com.calberio.bicollector

import com.calberio.bicollector.usecases.SendTagsBIUseCase
import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.tags.ISTag
import org.koin.java.KoinJavaComponent

/** Keeps the event [event] with these tags, for the BI worker to send, with [delegate]'s device id. */
internal fun List<ISTag<*>>.trackTags(event: String, delegate: SDKTagDelegate) {
    KoinJavaComponent.get<SendTagsBIUseCase>(SendTagsBIUseCase::class.java)(event, this, delegate.getDeviceId())
}
