/*
 * Holds the tip strings of a knowledge answer, null when none came.
 */
package com.tool.calendar.data.entity

data class KnowledgeEntity(val tips: List<String>? = null)
