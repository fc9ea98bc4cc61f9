/*
 * Maps reaction type strings to their emoji and falls back to the thumbs-up reaction when a type
 * is unknown.
 */
package com.cyvono.rever.data.constants

enum class Reactions(val type: String, val emoji: String) {
    HORNS("the-horns", "\uD83E\uDD18"),
    FIRE("fire", "\uD83D\uDD25"),
    KNUCKLES("knuckles", "\uD83D\uDC4A"),
    FIST("raised-fist", "\u270A"),
    THUMB("thumbs-up", "\uD83D\uDC4D"),
    FLAG("checkered-flag", "\uD83C\uDFC1"),
    PEACE("peace-fingers", "\u270C\uFE0F");

    companion object {
        private val types = mapOf(
            HORNS.type to HORNS,
            FIRE.type to FIRE,
            KNUCKLES.type to KNUCKLES,
            FIST.type to FIST,
            THUMB.type to THUMB,
            FLAG.type to FLAG,
            PEACE.type to PEACE
        )

        /**
         * A case-sensitive lookup with no match, even an empty string, returns THUMB, so
         * fromType("wave") gives THUMB and getEmojiByType never fails.
         */
        fun fromType(type: String) = types[type] ?: THUMB
        fun getEmojiByType(type: String) = fromType(type).emoji
    }
}
