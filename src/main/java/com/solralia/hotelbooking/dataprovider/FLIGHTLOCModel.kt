/*
 * An empty class: it has no properties and no methods.
 */
package com.solralia.hotelbooking.dataprovider

class FLIGHTLOCModel
