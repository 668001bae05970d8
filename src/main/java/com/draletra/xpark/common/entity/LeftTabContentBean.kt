/*
 * Carries one content page's text, identifiers, metadata and timestamps, with content as the only
 * nullable field.
 */
package com.draletra.xpark.common.entity

data class LeftTabContentBean(val content: String?,
              val creation_time: String,
              val id: String,
              val identifier: String,
              val meta_description: String,
              val meta_keywords: String,
              val title: String,
              val update_time: String
)
