/*
 * Declares two event constants, BACK and APPLY, with no attached data.
 */
package com.solralia.hotelbooking.ui.guest

enum class GUESTEVENTS {
    BACK,APPLY
}
