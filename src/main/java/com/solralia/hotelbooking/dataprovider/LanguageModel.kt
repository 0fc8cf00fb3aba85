/*
 * A language and its language_code, both nullable, keyed by property name.
 */
package com.solralia.hotelbooking.dataprovider

data class LanguageModel(
    val language: String?,
    val language_code: String?
)
