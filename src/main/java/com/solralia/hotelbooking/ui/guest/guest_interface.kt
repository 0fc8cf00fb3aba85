/*
 * Callback for removing the room at a list position, implemented by GuestSelectionActivity.
 */
package com.solralia.hotelbooking.ui.guest

interface guest_interface {
    fun removeGuest(position: Int)
}
