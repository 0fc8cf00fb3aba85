/*
 * An empty class with nothing declared inside it.
 */
package com.solralia.hotelbooking.dataprovider

class LocationListModel
