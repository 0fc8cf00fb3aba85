/*
 * Bodiless class; instances carry no data and define no behaviour.
 */
package com.solralia.hotelbooking.dataprovider

class IPStackRes
