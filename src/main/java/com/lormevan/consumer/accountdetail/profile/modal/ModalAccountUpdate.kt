package com.lormevan.consumer.accountdetail.profile.modal

/** The rows of the profile's edit list. */
class ModalAccountUpdate(val viewItems: List<EditViewType>)
