/*
 * Generic callback: onSuccess gets the parsed value, onError a code and message.
 */
package com.solralia.hotelbooking.network

interface ResultCallback<T> {
    fun onSuccess(response: T)
    fun onError(code: Int, errorMessage: String)
}
