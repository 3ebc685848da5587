package com.lordano.adapter

/**
 * Only held, never built, by ResidenceCustomerAddressPickupExtensionActivity, whose place search
 * goes through the Places autocomplete screen instead.
 */
class PlaceAutocompleteAdapter
