/*
 * Declares a class with no state or behaviour of its own.
 */
package com.solralia.hotelbooking.dataprovider

class CarListResponse
