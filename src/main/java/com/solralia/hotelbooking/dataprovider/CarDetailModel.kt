/*
 * An empty class with no properties, constructor arguments or members.
 */
package com.solralia.hotelbooking.dataprovider

class CarDetailModel
