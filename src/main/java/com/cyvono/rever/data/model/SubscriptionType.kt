/*
 * Resolves subscription type strings to enum values by exact match, returning NONE for any
 * unmatched string.
 */
package com.cyvono.rever.data.model

enum class SubscriptionType(val type: String) {
    STRIPE("stripe"),
    GOOGLE("google"),
    APPLE("apple"),
    RPM("rpm"),
    NONE("none");

    companion object {
        private val map = values().associateBy(SubscriptionType::type)
        fun fromValues(type: String) = map[type] ?: NONE
    }
}
