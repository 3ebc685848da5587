/*
 * No-argument callback interface; implementers supply onPageendreachClick with no return value.
 */
package com.lordano.interfaces

interface PaginationListener {
   fun onPageendreachClick()
}
