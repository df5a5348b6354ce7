/*
 * Carries one library entry's id, slug, title, description and full content body.
 */
package com.selraro.api.model

data class LibraryContent(
    val id: Int,
    val slug: String,
    val title: String,
    val description: String,
    val content: String,
)
