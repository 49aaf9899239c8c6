package com.lormevan.consumer.payament.model

fun getOptionType(cardPayOption: Int?): CardPayOption? = PayLaterOptionModelKt.getOptionType(cardPayOption)
