/*
 * Holds a topic id and name with a mutable isSelected flag, which the generated equals and
 * hashCode include.
 */
package com.selraro.api.model

data class Topic(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
)
