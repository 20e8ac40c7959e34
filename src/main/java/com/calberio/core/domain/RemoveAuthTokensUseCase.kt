package com.calberio.core.domain

import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local
import com.`is`.android.sharedextensions.clear

/** Forgets the tokens the app holds: the public token and the signed-in user's token. */
class RemoveAuthTokensUseCase(private val tokenRepository: TokenRepository) {
    suspend operator fun invoke() {
        tokenRepository.publicToken.clear()
        tokenRepository.userToken.clear(local())
    }
}
