/*
 * Holds one tab's nullable labels, provider display index and selection flag.
 */
package com.solralia.hotelbooking.dataprovider

data class TabModel(
	val type: String?,
	val id: String?,
	val title: String?,
	val subtitle: String?,
	val providerDisplaysIndex: Int?,
	val selected: Boolean?
)
