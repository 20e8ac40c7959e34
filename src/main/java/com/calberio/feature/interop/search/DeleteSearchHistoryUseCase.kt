/*
 * Declares a suspending, argument-free operation for deleting search history.
 */
package com.calberio.feature.interop.search

interface DeleteSearchHistoryUseCase {
    suspend operator fun invoke()
}
