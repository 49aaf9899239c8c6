package com.lormevan.consumer.payament.viewmodel

/** The payable amount that a payment view binds, as the bookings list names it. */
typealias PaymentWalletViewModel = NullableIntSupplier
