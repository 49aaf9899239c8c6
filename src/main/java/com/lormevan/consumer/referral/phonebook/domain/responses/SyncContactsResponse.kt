package com.lormevan.consumer.referral.phonebook.domain.responses

/** The answer to a sync of the phonebook's contacts. */
class SyncContactsResponse
