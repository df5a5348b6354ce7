/*
 * Describes a library topic whose subTopics list holds more topics of the same type, so topics can
 * nest to any depth.
 */
package com.selraro.api.model

data class LibraryTopic(
    val id: Int,
    val slug: String,
    val title: String,
    val description: String,
    val subTopics: List<LibraryTopic>
)
