package com.calberio.feature.interop.auth;

import com.calberio.model.authentication.data.user.UserInfo;

import kotlinx.coroutines.flow.Flow;

/**
 * The signed-in user, for the features that show or use it: a new value each time it changes,
 * and null while nobody is signed in.
 */
public interface GetUserUseCase {
    Flow<UserInfo.Default> invoke();
}
